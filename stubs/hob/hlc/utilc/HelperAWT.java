/*
 * Stand-in for the host program's class hob.hlc.utilc.HelperAWT (not available): placing windows,
 * version strings, sorting and number checks.
 */
package hob.hlc.utilc;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Arrays;

public class HelperAWT {

	/** Centers c over the component over. */
	public static void centerCompToComp(Component c, Component over) {
		c.setLocation(over.getX() + (over.getWidth() - c.getWidth()) / 2,
				over.getY() + (over.getHeight() - c.getHeight()) / 2);
	}

	public static void centerCompToScreen(Component c) {
		Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
		c.setLocation((dimScreen.width - c.getWidth()) / 2, (dimScreen.height - c.getHeight()) / 2);
	}

	/** 1136 gives "1.1.36". */
	public static String getStrVersion(int iVersion) {
		return (iVersion / 1000) + "." + (iVersion / 100 % 10) + "." + String.format("%02d", iVersion % 100);
	}

	/** Sorts the entries iLo to iHi (both included). */
	public static void quicksort(String[] psz, int iLo, int iHi) {
		Arrays.sort(psz, iLo, iHi + 1);
	}

	/** True when szText is an int within szMin..szMax; the value goes to piOut[0] when given. */
	public static boolean m_is_str_to_int_valid(String szText, String szMin, String szMax, int[] piOut) {
		try {
			int iVal = Integer.parseInt(szText.trim());
			if (iVal < Integer.parseInt(szMin) || iVal > Integer.parseInt(szMax))
				return false;
			if (piOut != null)
				piOut[0] = iVal;
			return true;
		}
		catch (NumberFormatException exc) {
			return false;
		}
	}
}
