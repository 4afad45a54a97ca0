/*
 * Forwards each check request (prepare, execute, stop) to one manager object held per instance, so
 * state set up by a prepare call is what a later execCheck or stopCheck acts on. The main method
 * configures log4j from a classpath file, then prepares and runs a three-rule check.
 */
package com.meldetix.navinfo.check.dms;

import com.navinfo.meldetix.check.engine.MeldeTixCheckMgr;

import java.net.URL;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * Adapter exposing the DmsCopCheckEntry interface by forwarding every call to one MeldeTixCheckMgr,
 * so a single instance carries the state of one check run.
 */
public class MeldeTixCheckEntry implements DmsCopCheckEntry {
	
	/**
	 * Created once per entry and never replaced, so every call on this instance reaches the same
	 * manager.
	 */
	private MeldeTixCheckMgr checkEntry = new MeldeTixCheckMgr();
	
	@Override
	public String prepareAgentPoiCheck(String parentVersionId, String vmUserName, 
			String vmPasswd, String vmHost, String vmPort, String vmSid, 
			String gdbUserName, String gdbPasswd, String gdbHost, 
			String gdbPort, String gdbSid, String userSelRuleIds, int timeOut) {		
		return checkEntry.prepareAgentPoiCheck(parentVersionId, vmUserName, vmPasswd, vmHost, vmPort, vmSid, gdbUserName, gdbPasswd, gdbHost, gdbPort, gdbSid, userSelRuleIds, timeOut);
	}

	@Override
	public String prepareCheck(String taskName, String gdbUserName, String gdbPasswd, String gdbHost, String gdbPort, String gdbSid,
			String kbdbUserName, String kbdbPasswd, String kbdbHost, String kbdbPort, String kbdbSid, String userSelRuleIds, int timeOut, Logger logVisitor) {
		// Set before prepareDmsCheck so the logger is already in place when preparation runs.
		checkEntry.setLogVisitor(logVisitor);
		return checkEntry.prepareDmsCheck(taskName, gdbUserName, gdbPasswd, gdbHost, gdbPort, gdbSid, kbdbUserName, kbdbPasswd, kbdbHost, kbdbPort, kbdbSid, userSelRuleIds, timeOut);
	}

	@Override
	public String execCheck() {
		return checkEntry.execCheck();
	}

	@Override
	public String stopCheck() {
		return checkEntry.stopCheck();
	}
	
	public static void main(String[] args) {
		String logFilePath = "checkconfig/check_log.properties";      
		// Looked up on the system class path, relative to its root.
		URL logConfigUrl = ClassLoader.getSystemResource(logFilePath);      
		PropertyConfigurator.configure(logConfigUrl);
		MeldeTixCheckEntry entry = new MeldeTixCheckEntry();
		try {
			String result = entry.prepareCheck("201607061820", "gdb_user", "GDB_PASSWORD", "192.168.4.61", "1521", "orcl", 
					"kbdb_user", "KBDB_PASSWORD", "192.168.4.131", "1521", "orcl", "GLM02187,GLM02150,GLM12001", 0, null);
			// indexOf must be above zero, so a match at the very start does not count; on a match
			// execCheck is skipped.
			if (result.indexOf("<code>0</code>") > 0) {
				System.out.println(result);
				return;
			}
			result = entry.execCheck();
			System.out.println(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
