/*
 * Stand-in for the maker's toolkit class hob.tools.CHM (not available): the program's home folder,
 * file and class-path resource access, and the help viewer. Only the members that the product calls.
 */
package hob.tools;

import java.awt.Dialog;
import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class CHM {

	/** The user's folder for the program's own files, ending in a separator. */
	public static String m_OurHome = System.getProperty("user.home") + File.separator;

	/** Reads iLen bytes (-1: to the end) from iOff of the file; null when unreadable. */
	public static byte[] getLFile(String szPath, int iOff, int iLen) {
		try (RandomAccessFile raf = new RandomAccessFile(szPath, "r")) {
			if (iLen < 0)
				iLen = (int) raf.length() - iOff;
			byte[] byData = new byte[iLen];
			raf.seek(iOff);
			raf.readFully(byData);
			return byData;
		}
		catch (Exception exc) {
			return null;
		}
	}

	/** Writes iLen bytes of byData from iOff to the file, appending when bAppend is set. */
	public static void saveLFile(byte[] byData, String szPath, int iOff, int iLen, boolean bAppend) throws IOException {
		try (FileOutputStream fos = new FileOutputStream(szPath, bAppend)) {
			fos.write(byData, iOff, iLen);
		}
	}

	public static ResourceBundle getResourceBundle(String szBase) {
		return getResourceBundle(szBase, null);
	}

	/** Loads the bundle for the locale (null: the default locale); throws MissingResourceException. */
	public static ResourceBundle getResourceBundle(String szBase, Locale locale) {
		return ResourceBundle.getBundle(szBase, locale != null ? locale : Locale.getDefault());
	}

	/** The image at the class-path path, or null. */
	public static Image getResourceImg(Class cla, String szPath) {
		byte[] byData = getResourceAsByte(cla, szPath);
		try {
			return byData == null ? null : ImageIO.read(new ByteArrayInputStream(byData));
		}
		catch (IOException exc) {
			return null;
		}
	}

	/** The bytes of the class-path resource, or null. */
	public static byte[] getResourceAsByte(Class cla, String szPath) {
		try (InputStream in = cla.getResourceAsStream(szPath)) {
			return in == null ? null : in.readAllBytes();
		}
		catch (IOException exc) {
			return null;
		}
	}

	/** The help viewer: shows the class-path page HELPBASE + szPage of the bundle in a window. */
	public static void showDoc(ResourceBundle res, String szPage) {
		String szPath = res.getString("HELPBASE") + szPage;
		JEditorPane jEdPane = new JEditorPane();
		jEdPane.setEditable(false);
		URL url = CHM.class.getResource("/" + szPath);
		try {
			if (url == null)
				throw new IOException("Help page not found: " + szPath);
			jEdPane.setPage(url);
		}
		catch (IOException exc) {
			jEdPane.setText(exc.getMessage());
		}
		JFrame jFrHelp = new JFrame(szPath);
		jFrHelp.getContentPane().add(new JScrollPane(jEdPane));
		jFrHelp.setSize(600, 450);
		jFrHelp.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
		jFrHelp.setVisible(true);
	}
}
