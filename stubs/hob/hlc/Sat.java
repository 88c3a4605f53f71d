/*
 * Stand-in for the host program's interface hob.hlc.Sat (not available): a satellite that the
 * HOB EA administration program loads by class name and starts through cfg(...).
 */
package hob.hlc;

import hob.tools.PNode;

import java.awt.Frame;
import java.util.Hashtable;

public interface Sat {
	int cfg(Frame parent, String szID, Character chType, HlSet hlset, PNode pNdConn, Hashtable params);
}
