/*
 * Each test prepares a check on a MeldeTixCheckEntry, then compares the XML-like result string
 * from execCheck or prepareCheck with an expected one. In those strings, code 1 means the run went
 * ahead and code 0 means it was refused.
 */
package com.meldetix.navinfo.check.dms;

import static org.junit.Assert.assertEquals;

import org.apache.log4j.Logger;
import org.junit.Test;

public class MeldeTixCheckEntryTest {

	/**
	 * JUnit makes a new test-class instance for each test, so prepared or stopped state never
	 * carries over between tests.
	 */
	private final MeldeTixCheckEntry entry = new MeldeTixCheckEntry();

	private String prepare(String rules) {
		return entry.prepareCheck("t1", "u", "p", "gdb", "1521", "orcl", "u", "p", "kb", "1521", "orcl", rules, 0, Logger.getLogger("dms"));
	}

	@Test
	public void dmsCheckRunsSelectedRules() {
		prepare("R1,R2");
		assertEquals("<result><code>1</code><msg>t1 executed with rules R1,R2</msg></result>", entry.execCheck());
	}

	@Test
	public void agentPoiCheckRunsSelectedRules() {
		// The version id v1 takes the task name's place in the message.
		entry.prepareAgentPoiCheck("v1", "u", "p", "vm", "1521", "orcl", "u", "p", "gdb", "1521", "orcl", "R1,R2", 0);
		assertEquals("<result><code>1</code><msg>v1 executed with rules R1,R2</msg></result>", entry.execCheck());
	}

	@Test
	public void emptySelectionAndStoppedCheckAreRefused() {
		// An empty rule list is refused when preparing.
		assertEquals("<result><code>0</code><msg>t1: no rule selected</msg></result>", prepare(""));
		prepare("R1,R2");
		// Stopping after a good prepare makes execCheck refuse the run.
		entry.stopCheck();
		assertEquals("<result><code>0</code><msg>t1 not run</msg></result>", entry.execCheck());
	}
}
