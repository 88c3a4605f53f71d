/*
 * Stand-in for the host program's class hob.hlc.utilc.JDlgShowMsg (not available): a modal message box
 * with up to five buttons. decision[0] gets the 1-based number of the button pressed, 0 when closed otherwise.
 */
package hob.hlc.utilc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class JDlgShowMsg extends JDialog {

	private static final String[] pszIconKeys = { null, "OptionPane.warningIcon", "OptionPane.informationIcon",
			"OptionPane.questionIcon", "OptionPane.errorIcon" };

	/** Builds the box; icon 1 warning, 2 information, 3 question, 4 error. */
	public JDlgShowMsg(Frame parent, boolean bAppl, String szTitle, String szText, boolean bModal,
			String[] pszButtons, int iIcon, final int[] piDecision) {
		super(parent, szTitle, true);
		if (piDecision != null)
			piDecision[0] = 0;
		JTextArea jTxtMsg = new JTextArea(szText);
		jTxtMsg.setEditable(false);
		jTxtMsg.setOpaque(false);
		jTxtMsg.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		getContentPane().add(jTxtMsg, BorderLayout.CENTER);
		if (iIcon > 0 && iIcon < pszIconKeys.length)
			getContentPane().add(new JLabel(UIManager.getIcon(pszIconKeys[iIcon])), BorderLayout.WEST);
		JPanel jPnlBtn = new JPanel(new FlowLayout());
		for (int i = 0; i == 0 || (pszButtons != null && i < pszButtons.length && pszButtons[i] != null); i++) {
			final int iNumber = i + 1;
			JButton jBtn = new JButton(pszButtons == null || pszButtons[0] == null ? "OK" : pszButtons[i]);
			jBtn.addActionListener(e -> {
				if (piDecision != null)
					piDecision[0] = iNumber;
				dispose();
			});
			jPnlBtn.add(jBtn);
			if (i == 0)
				getRootPane().setDefaultButton(jBtn);
		}
		getContentPane().add(jPnlBtn, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(parent);
	}

	/** Shows a modal box (see the constructor). */
	public static void swingMsgBox(Frame parent, boolean bAppl, String szTitle, String szText, int iIcon,
			String[] pszButtons, int[] piDecision) {
		new JDlgShowMsg(parent, bAppl, szTitle, szText, true, pszButtons, iIcon, piDecision).setVisible(true);
	}
}
