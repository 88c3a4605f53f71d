/*
 * Stand-in for the host program's class hob.hlc.utilc.Helper (not available).
 */
package hob.hlc.utilc;

import hob.tools.PNode;

public class Helper {

	/** The node MonClient.connect takes: own_ip, own_port, aid, name of monitor.hxml, secure of the connection. */
	public static PNode m_create_monclient_data(PNode pNdMon, PNode pNdConn) throws Exception {
		PNode pNd = new PNode("monclient", null);
		for (String szKey : new String[] { "own_ip", "own_port", "aid", "name" })
			pNd.writeString(szKey, pNdMon.readString(szKey, null), null);
		pNd.writeBool("secure", pNdConn.readBool("secure", false), false);
		return pNd;
	}
}
