/*
 * Stand-in for the host program's class hob.hlc.utilc.GridBagConstraintsHOBc (not available).
 */
package hob.hlc.utilc;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class GridBagConstraintsHOBc extends GridBagConstraints {

	public GridBagConstraintsHOBc() {
	}

	public GridBagConstraintsHOBc(int x, int y, int w, int h, double wx, double wy, int anchor, int fill,
			Insets insets, int padx, int pady) {
		super(x, y, w, h, wx, wy, anchor, fill, insets, padx, pady);
	}

	public void setGridBagConstrHOB(int x, int y, int w, int h, double wx, double wy, int anchor, int fill,
			Insets insets, int padx, int pady) {
		gridx = x;
		gridy = y;
		gridwidth = w;
		gridheight = h;
		weightx = wx;
		weighty = wy;
		this.anchor = anchor;
		this.fill = fill;
		this.insets = insets;
		ipadx = padx;
		ipady = pady;
	}
}
