/*
 * Stand-in for the host program's class hob.hlc.util.FileFilterHOB (not available):
 * a file filter by extensions; folders always pass.
 */
package hob.hlc.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

public class FileFilterHOB extends FileFilter {

	private final ArrayList<String> extensions = new ArrayList<String>();
	private String szDescription = "";

	public void addExtension(String szExt) {
		extensions.add(szExt.toLowerCase(Locale.ENGLISH));
	}

	public void setDescription(String szDesc) {
		szDescription = szDesc;
	}

	/** The chooser keeps the filters in the order they were added. */
	public void setSortPrevention(boolean b) {
	}

	@Override
	public boolean accept(File file) {
		String szName = file.getName().toLowerCase(Locale.ENGLISH);
		return file.isDirectory() || extensions.contains(szName.substring(szName.lastIndexOf('.') + 1));
	}

	@Override
	public String getDescription() {
		return szDescription;
	}
}
