/*
 * Stand-in for the host program's string table hob.hlc.admin.res.RcPA (English), with the strings
 * that the product reads.
 */
package hob.hlc.admin.res;

import hob.tools.HashtableResourceBundle;

public class RcPA_en extends HashtableResourceBundle {

	@Override
	protected final void getContents() {
		put("\ub681", "There is no connection to the proxy server of {0}, so its log file cannot be shown.\n"
				+ "Do you want to open the log configuration of {0}?");
	}
}
