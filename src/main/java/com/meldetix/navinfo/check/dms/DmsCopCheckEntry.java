package com.meldetix.navinfo.check.dms;

import org.apache.log4j.Logger;

/** What DMS calls to prepare, execute and stop a check run; each call returns the result string. */
public interface DmsCopCheckEntry {

	String prepareAgentPoiCheck(String parentVersionId, String vmUserName, String vmPasswd, String vmHost, String vmPort, String vmSid,
			String gdbUserName, String gdbPasswd, String gdbHost, String gdbPort, String gdbSid, String userSelRuleIds, int timeOut);

	/**
	 * Only this prepare variant takes a task name and a Logger; the agent variant is keyed by a
	 * parent version id.
	 */
	String prepareCheck(String taskName, String gdbUserName, String gdbPasswd, String gdbHost, String gdbPort, String gdbSid,
			String kbdbUserName, String kbdbPasswd, String kbdbHost, String kbdbPort, String kbdbSid, String userSelRuleIds, int timeOut, Logger logVisitor);

	String execCheck();

	String stopCheck();
}
