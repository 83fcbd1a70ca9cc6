/*
 * Decides which entries a Swing file chooser shows while this filter is selected: every directory,
 * plus any file whose lowercased name ends in .asm or .prt, either bare or followed by a dot and a
 * whole number from 1 to 99. The chooser calls accept once per entry. That method tests the name
 * against a fixed chain of literal suffixes and returns at the first hit. getDescription only
 * supplies the label for the filter. The class holds no fields, so one instance can be shared
 * across choosers and calls.
 */
import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Concrete subclass of the abstract Swing FileFilter, which requires exactly these two methods. It
 * takes effect once installed on a JFileChooser, for example through setFileFilter or
 * addChoosableFileFilter.
 */
public class ASM_PRT_Filter extends FileFilter 
	{
		
		/**
		 * Returns true for directories and for matching file names, false otherwise. Only the name
		 * is examined, never the contents or whether the file exists, so a text file renamed to
		 * part.prt passes. The argument must be non-null, since the first statement calls a method
		 * on it.
		 */
		public boolean accept(File file)
		{
			// Directories are accepted before any name test so the user can still open folders and
			// navigate. Without this, folders whose names lack these suffixes would disappear from
			// the chooser; a folder named data.asm is accepted here too, not by the suffix tests.
			if (file.isDirectory()) return true;
			
			// Lowercasing makes the match case-insensitive: PART.ASM and Part.Asm.3 become
			// part.asm and part.asm.3, which the lowercase literals below match. getName returns
			// only the last path element, so parent directory names play no part.
			String name = (file.getName()).toLowerCase();
			
			// toLowerCase always yields a String, so this block is entered for every non-directory
			// and all the real filtering happens in the suffix tests inside it.
			if (name != null)
			{
				// Bare extension. Because this is a suffix test, a name that is only .asm, or one
				// with other dots before it such as notes.drw.asm, also passes.
				if (name.endsWith(".asm")) return true;
				// The numbered variants follow, one literal per value from 1 to 99. Each is
				// matched exactly at the end of the name, so gear.asm.07 is rejected because its
				// tail asm.07 is not .asm.7, and gear.asm.100 is rejected because no literal
				// covers three digits.
				if (name.endsWith(".asm.1")) return true;
				if (name.endsWith(".asm.2")) return true;
				if (name.endsWith(".asm.3")) return true;
				if (name.endsWith(".asm.4")) return true;
				if (name.endsWith(".asm.5")) return true;
				if (name.endsWith(".asm.6")) return true;
				if (name.endsWith(".asm.7")) return true;
				if (name.endsWith(".asm.8")) return true;
				if (name.endsWith(".asm.9")) return true;
				// Two-digit suffixes are not confused with one-digit ones: for gear.asm.10 the
				// last six characters are asm.10, which differ from .asm.1, so the earlier tests
				// fail and this one returns true.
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
				// Last numbered .asm case; a name not matched by now moves on to the .prt group.
				if (name.endsWith(".asm.99")) return true;
				
				// The .prt group repeats the pattern of the .asm group: bare extension first, then
				// .1 through .99. The order of the groups changes only how many tests run, never
				// the result, since every match returns true.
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
				// Highest accepted .prt number: bolt.prt.99 passes here, while bolt.prt.100
				// matches nothing and reaches the final return.
				if (name.endsWith(".prt.99")) return true;
			}
		
			// Reached only by non-directories whose lowercased name matched none of the 200
			// suffixes, for example notes.txt or gear.asm.bak.
			return false;
		}
	
		/**
		 * Label the chooser shows for this filter in its file-type list; it has no effect on which
		 * names accept lets through.
		 */
		public String getDescription()
		{
			return "ASM/PRT Files";
		}
	
	}
