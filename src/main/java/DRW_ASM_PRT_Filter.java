/*
 * Filters entries for a Swing file chooser. It admits every directory and any file whose
 * lowercased name ends in .drw, .asm or .prt, either bare or followed by a dot and a whole number
 * from 1 to 99. The chooser calls accept once per entry; that method lowercases the bare file name
 * and walks three groups of literal suffix tests, returning true at the first match and false
 * after all fail. getDescription only supplies the label shown for the filter. Its .asm and .prt
 * tests are the same as those in ASM_PRT_Filter, so every name that filter accepts is accepted
 * here too, with .drw names added.
 */
import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Concrete FileFilter with the two methods Swing requires. Installing it on a JFileChooser, for
 * example with setFileFilter, makes the chooser consult accept for each listed entry; the class
 * holds no fields, so one instance can serve many calls.
 */
public class DRW_ASM_PRT_Filter extends FileFilter 
	{
		
		/**
		 * Decides from the name alone: contents, size and existence are not checked, so any file
		 * named part.drw.4 is shown. Given null it throws a NullPointerException, since the first
		 * statement calls a method on the argument. Worked case: for /work/Housing.DRW.12,
		 * isDirectory is false, getName gives Housing.DRW.12, lowercasing gives housing.drw.12,
		 * the bare .drw test fails, .drw.1 fails because the last six characters are drw.12,
		 * .drw.11 fails on its last character, and the .drw.12 test returns true.
		 */
		public boolean accept(File file)
		{
			// Directories pass unconditionally so navigation keeps working; a folder named archive
			// is listed even though it matches no suffix.
			if (file.isDirectory()) return true;
			
			// Only the final path element is tested, and it is lowercased so that capitalised
			// extensions such as .DRW or .Prt.2 match the lowercase literals below.
			String name = (file.getName()).toLowerCase();
			
			// toLowerCase always yields a String, so every non-directory reaches the three suffix
			// groups.
			if (name != null)
			{
				// Drawing group first. A suffix test also accepts a name made only of .drw, or one
				// with other dots before it, such as plate.v2.drw.
				if (name.endsWith(".drw")) return true;
				// Numbered .drw variants run from 1 to 99 as literal strings. gear.drw.05 is
				// rejected because its tail drw.05 is not .drw.5, and gear.drw.100 is rejected
				// because its last six and seven characters, rw.100 and drw.100, match neither
				// .drw.1 nor .drw.10.
				if (name.endsWith(".drw.1")) return true;
				if (name.endsWith(".drw.2")) return true;
				if (name.endsWith(".drw.3")) return true;
				if (name.endsWith(".drw.4")) return true;
				if (name.endsWith(".drw.5")) return true;
				if (name.endsWith(".drw.6")) return true;
				if (name.endsWith(".drw.7")) return true;
				if (name.endsWith(".drw.8")) return true;
				if (name.endsWith(".drw.9")) return true;
				// First two-digit case. Matching is exact at the end of the name, so name.drw.10
				// is accepted here and not by the earlier .drw.1 test, since its last six
				// characters are drw.10.
				if (name.endsWith(".drw.10")) return true;
				if (name.endsWith(".drw.11")) return true;
				if (name.endsWith(".drw.12")) return true;
				if (name.endsWith(".drw.13")) return true;
				if (name.endsWith(".drw.14")) return true;
				if (name.endsWith(".drw.15")) return true;
				if (name.endsWith(".drw.16")) return true;
				if (name.endsWith(".drw.17")) return true;
				if (name.endsWith(".drw.18")) return true;
				if (name.endsWith(".drw.19")) return true;
				if (name.endsWith(".drw.20")) return true;
				if (name.endsWith(".drw.21")) return true;
				if (name.endsWith(".drw.22")) return true;
				if (name.endsWith(".drw.23")) return true;
				if (name.endsWith(".drw.24")) return true;
				if (name.endsWith(".drw.25")) return true;
				if (name.endsWith(".drw.26")) return true;
				if (name.endsWith(".drw.27")) return true;
				if (name.endsWith(".drw.28")) return true;
				if (name.endsWith(".drw.29")) return true;
				if (name.endsWith(".drw.30")) return true;
				if (name.endsWith(".drw.31")) return true;
				if (name.endsWith(".drw.32")) return true;
				if (name.endsWith(".drw.33")) return true;
				if (name.endsWith(".drw.34")) return true;
				if (name.endsWith(".drw.35")) return true;
				if (name.endsWith(".drw.36")) return true;
				if (name.endsWith(".drw.37")) return true;
				if (name.endsWith(".drw.38")) return true;
				if (name.endsWith(".drw.39")) return true;
				if (name.endsWith(".drw.40")) return true;
				if (name.endsWith(".drw.41")) return true;
				if (name.endsWith(".drw.42")) return true;
				if (name.endsWith(".drw.43")) return true;
				if (name.endsWith(".drw.44")) return true;
				if (name.endsWith(".drw.45")) return true;
				if (name.endsWith(".drw.46")) return true;
				if (name.endsWith(".drw.47")) return true;
				if (name.endsWith(".drw.48")) return true;
				if (name.endsWith(".drw.49")) return true;
				if (name.endsWith(".drw.50")) return true;
				if (name.endsWith(".drw.51")) return true;
				if (name.endsWith(".drw.52")) return true;
				if (name.endsWith(".drw.53")) return true;
				if (name.endsWith(".drw.54")) return true;
				if (name.endsWith(".drw.55")) return true;
				if (name.endsWith(".drw.56")) return true;
				if (name.endsWith(".drw.57")) return true;
				if (name.endsWith(".drw.58")) return true;
				if (name.endsWith(".drw.59")) return true;
				if (name.endsWith(".drw.60")) return true;
				if (name.endsWith(".drw.61")) return true;
				if (name.endsWith(".drw.62")) return true;
				if (name.endsWith(".drw.63")) return true;
				if (name.endsWith(".drw.64")) return true;
				if (name.endsWith(".drw.65")) return true;
				if (name.endsWith(".drw.66")) return true;
				if (name.endsWith(".drw.67")) return true;
				if (name.endsWith(".drw.68")) return true;
				if (name.endsWith(".drw.69")) return true;
				if (name.endsWith(".drw.70")) return true;
				if (name.endsWith(".drw.71")) return true;
				if (name.endsWith(".drw.72")) return true;
				if (name.endsWith(".drw.73")) return true;
				if (name.endsWith(".drw.74")) return true;
				if (name.endsWith(".drw.75")) return true;
				if (name.endsWith(".drw.76")) return true;
				if (name.endsWith(".drw.77")) return true;
				if (name.endsWith(".drw.78")) return true;
				if (name.endsWith(".drw.79")) return true;
				if (name.endsWith(".drw.80")) return true;
				if (name.endsWith(".drw.81")) return true;
				if (name.endsWith(".drw.82")) return true;
				if (name.endsWith(".drw.83")) return true;
				if (name.endsWith(".drw.84")) return true;
				if (name.endsWith(".drw.85")) return true;
				if (name.endsWith(".drw.86")) return true;
				if (name.endsWith(".drw.87")) return true;
				if (name.endsWith(".drw.88")) return true;
				if (name.endsWith(".drw.89")) return true;
				if (name.endsWith(".drw.90")) return true;
				if (name.endsWith(".drw.91")) return true;
				if (name.endsWith(".drw.92")) return true;
				if (name.endsWith(".drw.93")) return true;
				if (name.endsWith(".drw.94")) return true;
				if (name.endsWith(".drw.95")) return true;
				if (name.endsWith(".drw.96")) return true;
				if (name.endsWith(".drw.97")) return true;
				if (name.endsWith(".drw.98")) return true;
				// Upper bound for drawing names; a .drw name with a number above 99 falls through
				// the .asm and .prt groups as well and ends at the final return false.
				if (name.endsWith(".drw.99")) return true;
				
				// Assembly group, identical to the .asm list in ASM_PRT_Filter: bare extension,
				// then .1 through .99. A name like frame.drw.asm stops here, so the order of
				// groups affects only how many tests run, never the result.
				if (name.endsWith(".asm")) return true;
				// Single-digit .asm suffixes begin here. frame.asm.3 fails the bare .asm test
				// because its tail is sm.3, fails .asm.1 and .asm.2, and matches at the third
				// numbered test.
				if (name.endsWith(".asm.1")) return true;
				if (name.endsWith(".asm.2")) return true;
				if (name.endsWith(".asm.3")) return true;
				if (name.endsWith(".asm.4")) return true;
				if (name.endsWith(".asm.5")) return true;
				if (name.endsWith(".asm.6")) return true;
				if (name.endsWith(".asm.7")) return true;
				if (name.endsWith(".asm.8")) return true;
				if (name.endsWith(".asm.9")) return true;
				if (name.endsWith(".asm.10")) return true;
				if (name.endsWith(".asm.11")) return true;
				if (name.endsWith(".asm.12")) return true;
				if (name.endsWith(".asm.13")) return true;
				if (name.endsWith(".asm.14")) return true;
				if (name.endsWith(".asm.15")) return true;
				if (name.endsWith(".asm.16")) return true;
				if (name.endsWith(".asm.17")) return true;
				if (name.endsWith(".asm.18")) return true;
				if (name.endsWith(".asm.19")) return true;
				if (name.endsWith(".asm.20")) return true;
				if (name.endsWith(".asm.21")) return true;
				if (name.endsWith(".asm.22")) return true;
				if (name.endsWith(".asm.23")) return true;
				if (name.endsWith(".asm.24")) return true;
				if (name.endsWith(".asm.25")) return true;
				if (name.endsWith(".asm.26")) return true;
				if (name.endsWith(".asm.27")) return true;
				if (name.endsWith(".asm.28")) return true;
				if (name.endsWith(".asm.29")) return true;
				if (name.endsWith(".asm.30")) return true;
				if (name.endsWith(".asm.31")) return true;
				if (name.endsWith(".asm.32")) return true;
				if (name.endsWith(".asm.33")) return true;
				if (name.endsWith(".asm.34")) return true;
				if (name.endsWith(".asm.35")) return true;
				if (name.endsWith(".asm.36")) return true;
				if (name.endsWith(".asm.37")) return true;
				if (name.endsWith(".asm.38")) return true;
				if (name.endsWith(".asm.39")) return true;
				if (name.endsWith(".asm.40")) return true;
				if (name.endsWith(".asm.41")) return true;
				if (name.endsWith(".asm.42")) return true;
				if (name.endsWith(".asm.43")) return true;
				if (name.endsWith(".asm.44")) return true;
				if (name.endsWith(".asm.45")) return true;
				if (name.endsWith(".asm.46")) return true;
				if (name.endsWith(".asm.47")) return true;
				if (name.endsWith(".asm.48")) return true;
				if (name.endsWith(".asm.49")) return true;
				if (name.endsWith(".asm.50")) return true;
				if (name.endsWith(".asm.51")) return true;
				if (name.endsWith(".asm.52")) return true;
				if (name.endsWith(".asm.53")) return true;
				if (name.endsWith(".asm.54")) return true;
				if (name.endsWith(".asm.55")) return true;
				if (name.endsWith(".asm.56")) return true;
				if (name.endsWith(".asm.57")) return true;
				if (name.endsWith(".asm.58")) return true;
				if (name.endsWith(".asm.59")) return true;
				if (name.endsWith(".asm.60")) return true;
				if (name.endsWith(".asm.61")) return true;
				if (name.endsWith(".asm.62")) return true;
				if (name.endsWith(".asm.63")) return true;
				if (name.endsWith(".asm.64")) return true;
				if (name.endsWith(".asm.65")) return true;
				if (name.endsWith(".asm.66")) return true;
				if (name.endsWith(".asm.67")) return true;
				if (name.endsWith(".asm.68")) return true;
				if (name.endsWith(".asm.69")) return true;
				if (name.endsWith(".asm.70")) return true;
				if (name.endsWith(".asm.71")) return true;
				if (name.endsWith(".asm.72")) return true;
				if (name.endsWith(".asm.73")) return true;
				if (name.endsWith(".asm.74")) return true;
				if (name.endsWith(".asm.75")) return true;
				if (name.endsWith(".asm.76")) return true;
				if (name.endsWith(".asm.77")) return true;
				if (name.endsWith(".asm.78")) return true;
				if (name.endsWith(".asm.79")) return true;
				if (name.endsWith(".asm.80")) return true;
				if (name.endsWith(".asm.81")) return true;
				if (name.endsWith(".asm.82")) return true;
				if (name.endsWith(".asm.83")) return true;
				if (name.endsWith(".asm.84")) return true;
				if (name.endsWith(".asm.85")) return true;
				if (name.endsWith(".asm.86")) return true;
				if (name.endsWith(".asm.87")) return true;
				if (name.endsWith(".asm.88")) return true;
				if (name.endsWith(".asm.89")) return true;
				if (name.endsWith(".asm.90")) return true;
				if (name.endsWith(".asm.91")) return true;
				if (name.endsWith(".asm.92")) return true;
				if (name.endsWith(".asm.93")) return true;
				if (name.endsWith(".asm.94")) return true;
				if (name.endsWith(".asm.95")) return true;
				if (name.endsWith(".asm.96")) return true;
				if (name.endsWith(".asm.97")) return true;
				if (name.endsWith(".asm.98")) return true;
				// Last assembly case; a name not yet matched moves on to the part group.
				if (name.endsWith(".asm.99")) return true;
				
				// Part group, identical to the .prt list in ASM_PRT_Filter, so bare .prt names and
				// .prt.1 to .prt.99 names are accepted by both filters.
				if (name.endsWith(".prt")) return true;
				if (name.endsWith(".prt.1")) return true;
				if (name.endsWith(".prt.2")) return true;
				if (name.endsWith(".prt.3")) return true;
				if (name.endsWith(".prt.4")) return true;
				if (name.endsWith(".prt.5")) return true;
				if (name.endsWith(".prt.6")) return true;
				if (name.endsWith(".prt.7")) return true;
				if (name.endsWith(".prt.8")) return true;
				if (name.endsWith(".prt.9")) return true;
				if (name.endsWith(".prt.10")) return true;
				if (name.endsWith(".prt.11")) return true;
				if (name.endsWith(".prt.12")) return true;
				if (name.endsWith(".prt.13")) return true;
				if (name.endsWith(".prt.14")) return true;
				if (name.endsWith(".prt.15")) return true;
				if (name.endsWith(".prt.16")) return true;
				if (name.endsWith(".prt.17")) return true;
				if (name.endsWith(".prt.18")) return true;
				if (name.endsWith(".prt.19")) return true;
				if (name.endsWith(".prt.20")) return true;
				if (name.endsWith(".prt.21")) return true;
				if (name.endsWith(".prt.22")) return true;
				if (name.endsWith(".prt.23")) return true;
				if (name.endsWith(".prt.24")) return true;
				if (name.endsWith(".prt.25")) return true;
				if (name.endsWith(".prt.26")) return true;
				if (name.endsWith(".prt.27")) return true;
				if (name.endsWith(".prt.28")) return true;
				if (name.endsWith(".prt.29")) return true;
				if (name.endsWith(".prt.30")) return true;
				if (name.endsWith(".prt.31")) return true;
				if (name.endsWith(".prt.32")) return true;
				if (name.endsWith(".prt.33")) return true;
				if (name.endsWith(".prt.34")) return true;
				if (name.endsWith(".prt.35")) return true;
				if (name.endsWith(".prt.36")) return true;
				if (name.endsWith(".prt.37")) return true;
				if (name.endsWith(".prt.38")) return true;
				if (name.endsWith(".prt.39")) return true;
				if (name.endsWith(".prt.40")) return true;
				if (name.endsWith(".prt.41")) return true;
				if (name.endsWith(".prt.42")) return true;
				if (name.endsWith(".prt.43")) return true;
				if (name.endsWith(".prt.44")) return true;
				if (name.endsWith(".prt.45")) return true;
				if (name.endsWith(".prt.46")) return true;
				if (name.endsWith(".prt.47")) return true;
				if (name.endsWith(".prt.48")) return true;
				if (name.endsWith(".prt.49")) return true;
				if (name.endsWith(".prt.50")) return true;
				if (name.endsWith(".prt.51")) return true;
				if (name.endsWith(".prt.52")) return true;
				if (name.endsWith(".prt.53")) return true;
				if (name.endsWith(".prt.54")) return true;
				if (name.endsWith(".prt.55")) return true;
				if (name.endsWith(".prt.56")) return true;
				if (name.endsWith(".prt.57")) return true;
				if (name.endsWith(".prt.58")) return true;
				if (name.endsWith(".prt.59")) return true;
				if (name.endsWith(".prt.60")) return true;
				if (name.endsWith(".prt.61")) return true;
				if (name.endsWith(".prt.62")) return true;
				if (name.endsWith(".prt.63")) return true;
				if (name.endsWith(".prt.64")) return true;
				if (name.endsWith(".prt.65")) return true;
				if (name.endsWith(".prt.66")) return true;
				if (name.endsWith(".prt.67")) return true;
				if (name.endsWith(".prt.68")) return true;
				if (name.endsWith(".prt.69")) return true;
				if (name.endsWith(".prt.70")) return true;
				if (name.endsWith(".prt.71")) return true;
				if (name.endsWith(".prt.72")) return true;
				if (name.endsWith(".prt.73")) return true;
				if (name.endsWith(".prt.74")) return true;
				if (name.endsWith(".prt.75")) return true;
				if (name.endsWith(".prt.76")) return true;
				if (name.endsWith(".prt.77")) return true;
				if (name.endsWith(".prt.78")) return true;
				if (name.endsWith(".prt.79")) return true;
				if (name.endsWith(".prt.80")) return true;
				if (name.endsWith(".prt.81")) return true;
				if (name.endsWith(".prt.82")) return true;
				if (name.endsWith(".prt.83")) return true;
				if (name.endsWith(".prt.84")) return true;
				if (name.endsWith(".prt.85")) return true;
				if (name.endsWith(".prt.86")) return true;
				if (name.endsWith(".prt.87")) return true;
				if (name.endsWith(".prt.88")) return true;
				if (name.endsWith(".prt.89")) return true;
				if (name.endsWith(".prt.90")) return true;
				if (name.endsWith(".prt.91")) return true;
				if (name.endsWith(".prt.92")) return true;
				if (name.endsWith(".prt.93")) return true;
				if (name.endsWith(".prt.94")) return true;
				if (name.endsWith(".prt.95")) return true;
				if (name.endsWith(".prt.96")) return true;
				if (name.endsWith(".prt.97")) return true;
				if (name.endsWith(".prt.98")) return true;
				// Final suffix test. In all, 300 literals are checked in this method: 100 per
				// extension, one bare plus ninety-nine numbered.
				if (name.endsWith(".prt.99")) return true;
			}
		
			// Reached by non-directories that matched none of the 300 suffixes, such as
			// readme.txt, part.prt.0 or part.prt.100.
			return false;
		}
	
		/**
		 * Label for this filter in the chooser's file-type list; changing it does not alter which
		 * names accept admits.
		 */
		public String getDescription()
		{
			// Names the three extension groups in the same order that accept tests them.
			return "DRW/ASM/PRT Files";
		}
	
	}
