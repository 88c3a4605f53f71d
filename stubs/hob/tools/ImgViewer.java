/*
 * Stand-in for the maker's toolkit class hob.tools.ImgViewer (not available):
 * a component that paints an image; its preferred size is the image's size.
 */
package hob.tools;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

public class ImgViewer extends JComponent {

	private Image img;

	public ImgViewer(Image img) {
		this.img = img;
	}

	@Override
	public Dimension getPreferredSize() {
		return img == null ? new Dimension(0, 0) : new Dimension(img.getWidth(this), img.getHeight(this));
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (img != null)
			g.drawImage(img, 0, 0, this);
	}
}
