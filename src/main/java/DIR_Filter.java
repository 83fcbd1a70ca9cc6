import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that accepts folders only, for the choosers that pick a Dir/Folder.
 */
public class DIR_Filter extends FileFilter {

	public boolean accept(File f) {
		return f.isDirectory();
	}

	/**
	 * Label shown for this filter in the chooser's file type list.
	 */
	public String getDescription() {
		return "Directories";
	}
}
