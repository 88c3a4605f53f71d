/*
 * Stand-in for the maker's toolkit class hob.tools.MessageDialog (not available): a modal message box.
 */
package hob.tools;

import java.awt.Frame;

import javax.swing.JOptionPane;

public class MessageDialog {

	/** Shows szText in a modal box titled szTitle; returns 1 when it is closed. */
	public static int messageBox(Frame parent, String szTitle, String szText, int iFlags) {
		JOptionPane.showMessageDialog(parent, szText, szTitle, JOptionPane.PLAIN_MESSAGE);
		return 1;
	}
}
