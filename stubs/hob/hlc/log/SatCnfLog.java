/*
 * Stand-in for the host program's log configuration hob.hlc.log.SatCnfLog (not available): a Sat that
 * shows one window naming the item it was opened for, and returns 1. It configures nothing.
 */
package hob.hlc.log;

import hob.hlc.HlSet;
import hob.hlc.Sat;
import hob.tools.PNode;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class SatCnfLog implements Sat {

	@Override
	public int cfg(Frame parent, String szID, Character chType, HlSet hlset, PNode pNdConn, Hashtable params) {
		JFrame jFr = new JFrame("Log configuration of " + szID);
		jFr.getContentPane().add(new JLabel("  Log configuration (stand-in) for item " + szID + "  "));
		jFr.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		jFr.pack();
		jFr.setLocationRelativeTo(parent);
		jFr.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
		jFr.setVisible(true);
		return 1;
	}
}
