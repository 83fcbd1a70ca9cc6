/*
 * Swing file-chooser filter that shows every folder and any file whose lower-cased name ends in
 * .drw or in .drw. followed by a whole number from 1 to 99. The chooser calls accept for each
 * entry it lists and shows getDescription as the filter's label.
 */
import java.io.File;

import javax.swing.filechooser.FileFilter;

public class DRW_Filter extends FileFilter {

	/**
	 * Returns true to keep an entry visible in the chooser's list and false to hide it.
	 */
	public boolean accept(File f) {

		// Folders must pass, or the user could not open them in the chooser to reach files further
		// down.
		if ( f.isDirectory() ) {
			return true;
		}

		// Lower-casing makes the suffix test ignore case, so PART.DRW.3 matches just as part.drw.3
		// does.
		String name = f.getName().toLowerCase();

		if ( name != null ) {
		
			// Each suffix is a literal match, so part.drw, part.drw.7 and part.drw.99 pass, while
			// part.drw.0, part.drw.07 and part.drw.100 end in none of the listed suffixes and are
			// rejected.
			if (
				name.endsWith(".drw")   || name.endsWith(".drw.1")    || name.endsWith(".drw.2")    || name.endsWith(".drw.3")   || name.endsWith(".drw.4")   || name.endsWith(".drw.5") ||
				name.endsWith(".drw.6") || name.endsWith(".drw.7")    || name.endsWith(".drw.8")    || name.endsWith(".drw.9")   || name.endsWith(".drw.10")  || name.endsWith(".drw.11") ||
				name.endsWith(".drw.12")|| name.endsWith(".drw.13")   || name.endsWith(".drw.14")   || name.endsWith(".drw.15")  || name.endsWith(".drw.16")  || name.endsWith(".drw.17") ||
				name.endsWith(".drw.18")|| name.endsWith(".drw.19")   || name.endsWith(".drw.20")   || name.endsWith(".drw.21")  || name.endsWith(".drw.22")  || name.endsWith(".drw.23") ||
				name.endsWith(".drw.24")|| name.endsWith(".drw.25")   || name.endsWith(".drw.26")   || name.endsWith(".drw.27")  || name.endsWith(".drw.28")  || name.endsWith(".drw.29") ||
			 	name.endsWith(".drw.30")|| name.endsWith(".drw.31")   || name.endsWith(".drw.32")   || name.endsWith(".drw.33")  || name.endsWith(".drw.34")  || name.endsWith(".drw.35") ||
				name.endsWith(".drw.36")|| name.endsWith(".drw.37")   || name.endsWith(".drw.38")   || name.endsWith(".drw.39")  || name.endsWith(".drw.40")  || name.endsWith(".drw.41") ||
				name.endsWith(".drw.42")|| name.endsWith(".drw.43")   || name.endsWith(".drw.44")   || name.endsWith(".drw.45")  || name.endsWith(".drw.46")  || name.endsWith(".drw.47") ||
				name.endsWith(".drw.48")|| name.endsWith(".drw.49")   || name.endsWith(".drw.50")   || name.endsWith(".drw.51")  || name.endsWith(".drw.52")  || name.endsWith(".drw.53") ||
				name.endsWith(".drw.54")|| name.endsWith(".drw.55")   || name.endsWith(".drw.56")   || name.endsWith(".drw.57")  || name.endsWith(".drw.58")  || name.endsWith(".drw.59") ||
				name.endsWith(".drw.60")|| name.endsWith(".drw.61")   || name.endsWith(".drw.62")   || name.endsWith(".drw.63")  || name.endsWith(".drw.64")  || name.endsWith(".drw.65") ||
				name.endsWith(".drw.66")|| name.endsWith(".drw.67")   || name.endsWith(".drw.68")   || name.endsWith(".drw.69")  || name.endsWith(".drw.70")  || name.endsWith(".drw.71") ||
				name.endsWith(".drw.72")|| name.endsWith(".drw.73")   || name.endsWith(".drw.74")   || name.endsWith(".drw.75")  || name.endsWith(".drw.76")  || name.endsWith(".drw.77") ||
				name.endsWith(".drw.78")|| name.endsWith(".drw.79")   || name.endsWith(".drw.80")   || name.endsWith(".drw.81")  || name.endsWith(".drw.82")  || name.endsWith(".drw.83") ||
				name.endsWith(".drw.84")|| name.endsWith(".drw.85")   || name.endsWith(".drw.86")   || name.endsWith(".drw.87")  || name.endsWith(".drw.88")  || name.endsWith(".drw.89") ||
				name.endsWith(".drw.90")|| name.endsWith(".drw.91")   || name.endsWith(".drw.92")   || name.endsWith(".drw.93")  || name.endsWith(".drw.94")  || name.endsWith(".drw.95") ||
			 	name.endsWith(".drw.96")|| name.endsWith(".drw.97")   || name.endsWith(".drw.98")   || name.endsWith(".drw.99")
			){
				return true;

			} else {
				return false;
			}
			
		}
		return false;
	}

	/**
	 * Text shown in the chooser's file type list while this filter is selected.
	 */
	public String getDescription() {
		return "DRW Files";
	}
}
