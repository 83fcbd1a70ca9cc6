import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that accepts batch files with the suffix .bat.
 */
public class BAT_Filter extends FileFilter {

	/**
	 * Directories are always accepted so the user can still browse into folders while this filter
	 * is active.
	 */
	public boolean accept(File f) {

		if ( f.isDirectory() ) {
			return true;
		}

		// The whole name is lower-cased, so the match ignores case: "RUN.BAT" is accepted.
		return f.getName().toLowerCase().endsWith(".bat");
	}

	/**
	 * Label shown for this filter in the chooser's file type list.
	 */
	public String getDescription() {
		return "BAT Files";
	}
}
