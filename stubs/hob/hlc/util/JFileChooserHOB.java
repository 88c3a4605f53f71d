/*
 * Stand-in for the host program's class hob.hlc.util.JFileChooserHOB (not available): a file chooser that,
 * when asked to, approves only files that exist.
 */
package hob.hlc.util;

import javax.swing.JFileChooser;

public class JFileChooserHOB extends JFileChooser {

	private final boolean bCheckFileExist;

	public JFileChooserHOB(boolean bCheckFileExist) {
		this.bCheckFileExist = bCheckFileExist;
	}

	@Override
	public void approveSelection() {
		if (!bCheckFileExist || getSelectedFile().exists())
			super.approveSelection();
	}
}
