/*
 * Checks every file chooser filter against the same set of names. check() confirms that a filter
 * accepts folders and its own suffixes in any case, and accepts numbered copies .1 to .99 only
 * where asked. It also confirms that every other suffix, .0, .100, a name with no dot and .txt are
 * rejected.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.filechooser.FileFilter;

import org.junit.Test;

public class FilterTest {

	static final File folder = new File(System.getProperty("user.dir"));
	static final List<String> all = Arrays.asList("drw", "asm", "prt", "bat");

	/** Folders and each suffix in any case, numbered copies 1 to 99 where numbered; nothing else. */
	static void check(FileFilter filter, boolean numbered, String... suffixes) {
		assertTrue(filter.accept(folder));
		List<String> own = Arrays.asList(suffixes);
		for (String s : all) {
			assertEquals(s, own.contains(s), filter.accept(new File("Gear." + s.toUpperCase())));
			// Suffixes of other filters must be refused, numbered or not.
			assertEquals(s, own.contains(s) && numbered, filter.accept(new File("gear." + s + ".1")));
		}
		for (String s : suffixes) {
			for (int i = 1; i <= 99; i++) assertEquals(s + "." + i, numbered, filter.accept(new File("gear." + s + "." + i)));
			assertFalse(filter.accept(new File("gear." + s + ".0")));
			// Marks the edges of the range: .0 and .100 fall outside 1 to 99.
			assertFalse(filter.accept(new File("gear." + s + ".100")));
			// Without the dot, "gearprt" must not pass on its ending alone.
			assertFalse(filter.accept(new File("gear" + s)));
		}
		assertFalse(filter.accept(new File("gear.txt")));
	}

	@Test
	public void eachFilterAcceptsItsOwnFiles() {
		check(new DRW_Filter(), true, "drw");
		check(new ASM_PRT_Filter(), true, "asm", "prt");
		check(new DRW_ASM_PRT_Filter(), true, "drw", "asm", "prt");
		check(new BAT_Filter(), false, "bat");
		// With no suffixes, only the folder check and the rejections apply.
		check(new DIR_Filter(), false);
	}
}
