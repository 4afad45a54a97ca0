/* Stand-in for the maker's check engine: it keeps the task and rules and logs; it opens no connection. */
package com.navinfo.meldetix.check.engine;

import org.apache.log4j.Logger;

public class MeldeTixCheckMgr {

	private Logger log = Logger.getLogger(MeldeTixCheckMgr.class);
	private String task, rules;
	private boolean stopped;

	public void setLogVisitor(Logger logVisitor) {
		if (logVisitor != null) log = logVisitor;
	}

	public String prepareDmsCheck(String taskName, String gdbUserName, String gdbPasswd, String gdbHost, String gdbPort, String gdbSid,
			String kbdbUserName, String kbdbPasswd, String kbdbHost, String kbdbPort, String kbdbSid, String userSelRuleIds, int timeOut) {
		if (userSelRuleIds.isEmpty()) return result(0, taskName + ": no rule selected");
		task = taskName;
		rules = userSelRuleIds;
		log.info("prepared " + task + " on " + gdbHost + " with rules " + rules + " of " + kbdbHost);
		return result(1, task + " prepared");
	}

	public String prepareAgentPoiCheck(String parentVersionId, String vmUserName, String vmPasswd, String vmHost, String vmPort, String vmSid,
			String gdbUserName, String gdbPasswd, String gdbHost, String gdbPort, String gdbSid, String userSelRuleIds, int timeOut) {
		return prepareDmsCheck(parentVersionId, vmUserName, vmPasswd, vmHost, vmPort, vmSid, gdbUserName, gdbPasswd, gdbHost, gdbPort, gdbSid, userSelRuleIds, timeOut);
	}

	public String execCheck() {
		if (task == null || stopped) return result(0, task + " not run");
		return result(1, task + " executed with rules " + rules);
	}

	public String stopCheck() {
		stopped = true;
		return result(1, task + " stopped");
	}

	private static String result(int code, String msg) {
		return "<result><code>" + code + "</code><msg>" + msg + "</msg></result>";
	}
}
