/*
 * Stand-in for the host program's class hob.hlc.util.parini (not available): the parameters of
 * HelperExtra.handleInitData.
 */
package hob.hlc.util;

import hob.tools.PNode;

public class parini {
	public String s_path;
	public String s_filename;
	public String s_prodname;
	public String s_proddesc;
	public String s_dn;
	public PNode pnd_data;
}
