package hob.proxy.conf;

import hob.hlc.HlSet;
import hob.hlc.Sat;
import hob.tools.CHM;
import hob.tools.PNode;

import java.awt.Frame;
import java.io.File;
import java.util.Hashtable;

/**
 *  Implementations of the Sat (satellite) interface.
 *   
 */
public final class JProxySat implements Sat {
	public String szColWidth;
	public String szMonSett;
	private int iLaunchMode;

	@Override
	public int cfg(Frame parent, String smMID, Character smType, HlSet hlset, PNode nodeConnect, Hashtable params) {
		boolean bWaitTilFrameClosed = false;

		String szInstallDir = null;
		if (params != null) {
			String szByPortAd = (String)params.get("isportad");
			if(szByPortAd != null && szByPortAd.equals("by_portad")) {
			}

			szInstallDir = (String)params.get("installdir");

			// check if should act as poller
			String szTemp = (String) params.get("actpoll");
			if ("Y".equals(szTemp))
				bWaitTilFrameClosed = true;

			// how is this satellite launched?
			iLaunchMode = (Integer) params.get("launcher");
		}

		// Read column width info from monsett.hxml file
		String szHomeFolder = CHM.m_OurHome;

		if (szHomeFolder == null) {
			System.out.println("JProxySat: monsett.hxml not found.");
			this.szColWidth = null; 
		} else {
			if (!szHomeFolder.endsWith(File.separator))
				szHomeFolder += File.separator;

			szHomeFolder += "hob_jportal" + File.separator;
			// name of file, store in the HOME folder
			this.szMonSett = szHomeFolder + "monsett.hxml";
			byte[] filecontents = CHM.getLFile(szMonSett, 0, -1);
			if (filecontents == null) {
				System.out.println("JProxySat: monsett.hxml filecontents is " + "null.");
				this.szColWidth = null;
			} else {
				PNode pNdUserHome = new PNode(filecontents);
				if (pNdUserHome == null) {
					System.out.println("JProxySat: pNdUserHome is null.");
					this.szColWidth = null;
				} else {
					if (smMID == null) {
						System.out.println("JProxySat: " + "smMID is null.");
						this.szColWidth = null;
					} else {
						this.szColWidth = pNdUserHome.getNode(smMID).readString("headwidth", null);
					}
				}
			}
		}

		int[] pnUserDecision = new int[1];
		pnUserDecision[0] = 0;

		// (non-secure connection)
		nodeConnect.writeBool("secure", false, false);

		JDlgCnfPxySrv jDlgCnfPxySrv = new JDlgCnfPxySrv(parent, hlset, nodeConnect, smMID, szInstallDir,szColWidth, pnUserDecision);

		// show the dialog unless its construction was cancelled
		if (pnUserDecision[0] != -1) {
			jDlgCnfPxySrv.setResizable(true);

			// bModal: the dialog blocks the caller until its closed
			if(iLaunchMode == 1
					|| iLaunchMode == 3) jDlgCnfPxySrv.setModal(true);

			jDlgCnfPxySrv.setVisible(true);
		}

		if (bWaitTilFrameClosed) {
			while (jDlgCnfPxySrv.bActive) {
				try {
					Thread.sleep(500);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}			
		}

		// exit the program after the dialog in launch mode 3
		if (iLaunchMode == 3)
			System.exit(2);

		return pnUserDecision[0];
	}
}
