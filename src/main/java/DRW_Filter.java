import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that accepts drawing files with the suffix .drw or .drw.1 through .drw.99.
 */
public class DRW_Filter extends FileFilter {

	/**
	 * Directories are always accepted so the user can still browse into folders while this filter
	 * is active.
	 */
	public boolean accept(File f) {

		if ( f.isDirectory() ) {
			return true;
		}

		// The whole name is lower-cased, so the match ignores case: "Part.DRW.12" is accepted, but
		// "part.drw.100" and "part.drw.0" are not.
		String extension = f.getName().toLowerCase();

		if ( extension != null ) {
		
			// Each suffix includes the ".drw." part, so "part.xdrw.5" passes but "part.5" and
			// "part.drw5" do not.
			if (
				extension.endsWith(".drw")   || extension.endsWith(".drw.1")    || extension.endsWith(".drw.2")    || extension.endsWith(".drw.3")   || extension.endsWith(".drw.4")   || extension.endsWith(".drw.5") ||
				extension.endsWith(".drw.6") || extension.endsWith(".drw.7")    || extension.endsWith(".drw.8")    || extension.endsWith(".drw.9")   || extension.endsWith(".drw.10")  || extension.endsWith(".drw.11") ||
				extension.endsWith(".drw.12")|| extension.endsWith(".drw.13")   || extension.endsWith(".drw.14")   || extension.endsWith(".drw.15")  || extension.endsWith(".drw.16")  || extension.endsWith(".drw.17") ||
				extension.endsWith(".drw.18")|| extension.endsWith(".drw.19")   || extension.endsWith(".drw.20")   || extension.endsWith(".drw.21")  || extension.endsWith(".drw.22")  || extension.endsWith(".drw.23") ||
				extension.endsWith(".drw.24")|| extension.endsWith(".drw.25")   || extension.endsWith(".drw.26")   || extension.endsWith(".drw.27")  || extension.endsWith(".drw.28")  || extension.endsWith(".drw.29") ||
			 	extension.endsWith(".drw.30")|| extension.endsWith(".drw.31")   || extension.endsWith(".drw.32")   || extension.endsWith(".drw.33")  || extension.endsWith(".drw.34")  || extension.endsWith(".drw.35") ||
				extension.endsWith(".drw.36")|| extension.endsWith(".drw.37")   || extension.endsWith(".drw.38")   || extension.endsWith(".drw.39")  || extension.endsWith(".drw.40")  || extension.endsWith(".drw.41") ||
				extension.endsWith(".drw.42")|| extension.endsWith(".drw.43")   || extension.endsWith(".drw.44")   || extension.endsWith(".drw.45")  || extension.endsWith(".drw.46")  || extension.endsWith(".drw.47") ||
				extension.endsWith(".drw.48")|| extension.endsWith(".drw.49")   || extension.endsWith(".drw.50")   || extension.endsWith(".drw.51")  || extension.endsWith(".drw.52")  || extension.endsWith(".drw.53") ||
				extension.endsWith(".drw.54")|| extension.endsWith(".drw.55")   || extension.endsWith(".drw.56")   || extension.endsWith(".drw.57")  || extension.endsWith(".drw.58")  || extension.endsWith(".drw.59") ||
				extension.endsWith(".drw.60")|| extension.endsWith(".drw.61")   || extension.endsWith(".drw.62")   || extension.endsWith(".drw.63")  || extension.endsWith(".drw.64")  || extension.endsWith(".drw.65") ||
				extension.endsWith(".drw.66")|| extension.endsWith(".drw.67")   || extension.endsWith(".drw.68")   || extension.endsWith(".drw.69")  || extension.endsWith(".drw.70")  || extension.endsWith(".drw.71") ||
				extension.endsWith(".drw.72")|| extension.endsWith(".drw.73")   || extension.endsWith(".drw.74")   || extension.endsWith(".drw.75")  || extension.endsWith(".drw.76")  || extension.endsWith(".drw.77") ||
				extension.endsWith(".drw.78")|| extension.endsWith(".drw.79")   || extension.endsWith(".drw.80")   || extension.endsWith(".drw.81")  || extension.endsWith(".drw.82")  || extension.endsWith(".drw.83") ||
				extension.endsWith(".drw.84")|| extension.endsWith(".drw.85")   || extension.endsWith(".drw.86")   || extension.endsWith(".drw.87")  || extension.endsWith(".drw.88")  || extension.endsWith(".drw.89") ||
				extension.endsWith(".drw.90")|| extension.endsWith(".drw.91")   || extension.endsWith(".drw.92")   || extension.endsWith(".drw.93")  || extension.endsWith(".drw.94")  || extension.endsWith(".drw.95") ||
			 	extension.endsWith(".drw.96")|| extension.endsWith(".drw.97")   || extension.endsWith(".drw.98")   || extension.endsWith(".drw.99")
			){
				return true;

			} else {
				return false;
			}
			
		}
		return false;
	}

	/**
	 * Label shown for this filter in the chooser's file type list.
	 */
	public String getDescription() {
		return "DRW Files";
	}
}
