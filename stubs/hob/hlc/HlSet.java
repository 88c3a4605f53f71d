/*
 * Stand-in for the host program's class hob.hlc.HlSet (not available): the configuration repository,
 * here on a folder. An item's id is its folder path below the root with '/' between names.
 */
package hob.hlc;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Vector;

public class HlSet {

	private final File root;

	public HlSet(File root) {
		this.root = root;
	}

	/** The item's DN: cn=NAME for each name of the id, innermost first, joined by ','. */
	public static String dnOf(String szID) {
		String[] pszNames = szID.split("/");
		StringBuilder sb = new StringBuilder();
		for (int i = pszNames.length - 1; i >= 0; i--)
			sb.append(sb.length() > 0 ? "," : "").append("cn=").append(pszNames[i]);
		return sb.toString();
	}

	/**
	 * One Vector per name, holding triples (item id, item DN, content or null).
	 * Method 0: the item's own file. Method 2: the item's own triple, then one for each
	 * item above it that has the file, nearest first.
	 */
	public Vector[] getfiles(String szID, String[] pszNames, int[] piMethods) throws IOException {
		if (!root.isDirectory())
			throw new IOException("repository not readable: " + root);
		Vector[] pVec = new Vector[pszNames.length];
		for (int i = 0; i < pszNames.length; i++) {
			pVec[i] = new Vector();
			String szItem = szID;
			while (szItem != null) {
				File file = new File(new File(root, szItem), pszNames[i]);
				byte[] byData = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
				if (byData != null || pVec[i].isEmpty()) {
					pVec[i].add(szItem);
					pVec[i].add(dnOf(szItem));
					pVec[i].add(byData);
				}
				int iSep = szItem.lastIndexOf('/');
				szItem = piMethods[i] == 2 && iSep > 0 ? szItem.substring(0, iSep) : null;
			}
		}
		return pVec;
	}

	/** Writes the files into the item (null content: removes the file); with szID null each name is "\id\file". */
	public void putfiles(String szID, String[] pszNames, byte[][] byContents) throws IOException {
		for (int i = 0; i < pszNames.length; i++) {
			String szItem = szID, szFile = pszNames[i];
			if (szID == null) {
				int iSep = szFile.lastIndexOf('\\');
				szItem = szFile.substring(szFile.startsWith("\\") ? 1 : 0, iSep);
				szFile = szFile.substring(iSep + 1);
			}
			File dir = new File(root, szItem);
			dir.mkdirs();
			if (byContents[i] == null)
				Files.deleteIfExists(new File(dir, szFile).toPath());
			else
				Files.write(new File(dir, szFile).toPath(), byContents[i]);
		}
	}
}
