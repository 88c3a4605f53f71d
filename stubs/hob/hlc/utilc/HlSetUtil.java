/*
 * Stand-in for the host program's class hob.hlc.utilc.HlSetUtil (not available):
 * DNs of items and the root attributes of an item's file.
 */
package hob.hlc.utilc;

import hob.hlc.HlSet;
import hob.tools.PNode;

import java.util.Enumeration;
import java.util.Vector;

public class HlSetUtil {

	private HlSet hlset;

	public HlSetUtil() {
	}

	public HlSetUtil(HlSet hlset) {
		this.hlset = hlset;
	}

	public void setReferenceEA(HlSet hlset) {
		this.hlset = hlset;
	}

	public String getDN(String szID) {
		return HlSet.dnOf(szID);
	}

	/** The root attributes of the file read with iMethod as in getfiles, as a PNode; null when none. */
	public static PNode getAttribsAsPNode_stat(HlSet hlset, String szID, String szFile, int iMethod,
			boolean b1, boolean b2) throws Exception {
		Vector vec = hlset.getfiles(szID, new String[] { szFile }, new int[] { iMethod })[0];
		for (int i = 2; i < vec.size(); i += 3) {
			if (vec.elementAt(i) != null) {
				PNode pNdFile = new PNode((byte[]) vec.elementAt(i));
				PNode pNdRet = new PNode(pNdFile.getName(), null);
				for (Enumeration en = pNdFile.enumAttrs(); en.hasMoreElements();) {
					String szKey = (String) en.nextElement();
					pNdRet.writeString(szKey, pNdFile.readString(szKey, null), null);
				}
				return pNdRet;
			}
		}
		return null;
	}
}
