/*
 * Stand-in for the host program's class hob.hlc.util.HelperExtra (not available): the program's ini file
 * and window sizes that fit on the screen.
 */
package hob.hlc.util;

import hob.tools.CHM;
import hob.tools.PNode;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

public class HelperExtra {

	/**
	 * The ini file s_path + s_filename keeps a node per s_prodname, in it one per user s_dn.
	 * Reading fills pnd_data and returns 1 when found, else 0; saving stores pnd_data there, keeping the rest,
	 * and returns 1.
	 */
	public static int handleInitData(parini par, boolean bSave) throws Exception {
		String szFile = par.s_path + par.s_filename;
		byte[] byData = CHM.getLFile(szFile, 0, -1);
		PNode pNdIni = byData != null ? new PNode(byData) : new PNode("ini", null);
		PNode pNdProd = pNdIni.getNode(par.s_prodname);
		String szUser = par.s_dn != null ? par.s_dn : "";
		if (!bSave) {
			par.pnd_data = pNdProd.getExistingChild(szUser);
			return par.pnd_data != null ? 1 : 0;
		}
		pNdProd.writeString("description", par.s_proddesc, null);
		PNode pNdUser = (PNode) par.pnd_data.clone();
		pNdUser.setName(szUser);
		pNdProd.addNode(pNdUser);
		pNdIni.bXML = true;
		byData = pNdIni.toByteArray();
		CHM.saveLFile(byData, szFile, 0, byData.length, false);
		return 1;
	}

	public static Dimension limitWindowSizeParams(int iWidth, int iHeight) {
		Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
		return new Dimension(Math.min(iWidth, dimScreen.width), Math.min(iHeight, dimScreen.height));
	}

	public static Dimension getOptWindowSize(Frame frame, int iWidth, int iHeight, int i1, int i2) {
		return limitWindowSizeParams(iWidth, iHeight);
	}
}
