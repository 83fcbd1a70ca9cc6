/*
 * Drives the export dialog through its static fields and buttons, as a user would. Each test
 * writes exp_path.properties into the working folder, starts the dialog on its own thread and
 * waits until it shows. Swing calls then go through the event thread: onEdt when a result is
 * needed, invokeLater when the click would block. Files the dialog writes are read back from the
 * parent folder, and System.exit is caught through a security manager. Static fields are reset
 * before each test and the dialog is disposed after it, so tests must not run in parallel.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the real dialog under a display. The tests work in target/wd (see pom.xml), so the files
 * that Exp_Out joins to its working folder with a backslash land in target/.
 */
public class Exp_OutTest {

	static final File wd = new File(System.getProperty("user.dir"));
	static final File out = new File(wd, "out");
	static final String stubs = new File(System.getProperty("basedir"), "stubs").getPath();
	Thread dialog;

	@Before
	public void settings() throws IOException {
		out.mkdirs();
		// Removes files left by earlier tests. Where backslash is not a separator, a path joined
		// as working folder plus "\\" plus a name becomes one file in the parent folder, whose
		// name starts with the working folder's name and a backslash.
		for (File f : wd.getParentFile().listFiles())
			if (f.getName().startsWith(wd.getName() + "\\")) f.delete();
		Properties props = new Properties();
		props.setProperty("exp_out_path", out.getPath());
		props.setProperty("proe_bat_path", stubs);
		props.setProperty("proe_bat_name", "proe.bat");
		props.setProperty("pro_batch_bat_name", "pro_batch");
		props.setProperty("proi_ws_path", new File(wd, "ws").getPath());
		props.setProperty("dxf_export_format", "2000");
		OutputStream os = new FileOutputStream(new File(wd, "exp_path.properties"));
		props.store(os, null);
		os.close();
		// Cleared so that open() cannot return at once on a dialog left over from an earlier test.
		Exp_Out.selectedFiles = null;
		Exp_Out.exp_d = null;
	}

	@After
	public void close() throws Exception {
		if (Exp_Out.exp_d != null) SwingUtilities.invokeLater(Exp_Out.exp_d::dispose);
		// Waits up to 10 s for the dialog thread to end before the next test starts.
		if (dialog != null) dialog.join(10000);
	}

	/** Starts the dialog the way the program does, on a thread of its own, since show() blocks. */
	void open(Runnable start) throws Exception {
		dialog = new Thread(start);
		dialog.start();
		// Once this holds, the static fields are set and tests may use them.
		waitFor(() -> Exp_Out.exp_d != null && Exp_Out.exp_d.isShowing());
	}

	static void waitFor(Callable<Boolean> done) throws Exception {
		// Polls every 50 ms on the calling thread and fails the test once 20 s have passed.
		for (long end = System.currentTimeMillis() + 20000; !done.call(); Thread.sleep(50))
			if (System.currentTimeMillis() > end) fail("timed out");
	}

	static <T> T onEdt(Callable<T> call) throws Exception {
		// The one-element array carries the result out of the lambda. Checked exceptions are
		// wrapped, so invokeAndWait reports them as an InvocationTargetException.
		Object[] result = new Object[1];
		SwingUtilities.invokeAndWait(() -> { try { result[0] = call.call(); } catch (Exception e) { throw new RuntimeException(e); } });
		@SuppressWarnings("unchecked") T t = (T) result[0];
		return t;
	}

	/**
	 * Depth-first search. It returns the first match in component order, or null if there is none.
	 */
	static <T extends Component> T find(Container in, Class<T> type) {
		for (Component c : in.getComponents()) {
			if (type.isInstance(c)) return type.cast(c);
			if (c instanceof Container) { T t = find((Container) c, type); if (t != null) return t; }
		}
		return null;
	}

	/** Clicks the button, finds the chooser it opens among the windows, and approves the files. */
	static void choose(JButton button, File... files) throws Exception {
		// invokeLater rather than onEdt: if the click shows the chooser with a blocking call,
		// invokeAndWait would not return until the chooser closed.
		SwingUtilities.invokeLater(button::doClick);
		JFileChooser[] fc = new JFileChooser[1];
		waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && (fc[0] = find(w, JFileChooser.class)) != null) return true;
			return false;
		});
		onEdt(() -> {
			// A single-selection chooser gets only files[0].
			if (fc[0].isMultiSelectionEnabled()) fc[0].setSelectedFiles(files); else fc[0].setSelectedFile(files[0]);
			fc[0].approveSelection();
			return null;
		});
	}

	static File model(String name) throws IOException {
		File f = new File(wd, "models/" + name);
		f.getParentFile().mkdirs();
		// An existing file is left as it is; missing folders are created.
		f.createNewFile();
		return f;
	}

	/**
	 * Returns the contents of the first matching file, in the listing's unspecified order, decoded
	 * with the default charset, or null if none match.
	 */
	static String text(String prefix) throws IOException {
		for (File f : wd.getParentFile().listFiles())
			if (f.getName().startsWith(wd.getName() + "\\" + prefix)) return new String(Files.readAllBytes(f.toPath()));
		return null;
	}

	static final class ExitTrapped extends SecurityException {
		final int status;
		ExitTrapped(int status) { this.status = status; }
	}

	/** Clicks the button with System.exit trapped and gives the status it was called with. */
	static int exitStatus(JButton button) throws Exception {
		// Every permission is allowed except exit, which throws instead of ending the JVM.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) { }
			public void checkExit(int status) { throw new ExitTrapped(status); }
		});
		// MIN_VALUE marks that no exit has happened yet, so a status of 0 can still be seen.
		int[] status = { Integer.MIN_VALUE };
		try {
			SwingUtilities.invokeLater(() -> { try { button.doClick(); } catch (ExitTrapped e) { status[0] = e.status; } });
			waitFor(() -> status[0] != Integer.MIN_VALUE);
			return status[0];
		} finally {
			// Removed again so that later tests and the test runner can exit normally.
			System.setSecurityManager(null);
		}
	}

	@Test
	public void mainOpensDialogWithSettings() throws Exception {
		open(() -> Exp_Out.main(new String[0]));
		assertEquals("Batch Export - Engineering Application Tool", Exp_Out.exp_d.getTitle());
		// Comes from exp_out_path in the properties written by settings().
		assertEquals(out.getPath(), Exp_Out.outpathField.getText());
		// neither ws\<user>\.proi\exp_out\backup nor ws\<user>\.proi exists
		assertEquals(wd.getPath(), Exp_Out.defdirField.getText());
		assertEquals("IGES", Exp_Out.exptypeField.getText());
	}

	@Test
	public void fromPathIsTheProiFolderWhenItExists() throws Exception {
		// Joined with backslashes, in the same way as the other paths the dialog builds, so the
		// name matches on either kind of system.
		File proi = new File(wd, "ws\\" + System.getProperty("user.name") + "\\.proi");
		proi.mkdirs();
		try {
			open(Exp_Out::new);
			assertEquals(proi.getPath(), Exp_Out.defdirField.getText());
		} finally {
			// Deletes only the last folder of the path, and only while it is empty.
			proi.delete();
		}
	}

	@Test
	public void commandOpensDialog() throws Exception {
		open(() -> new ExpOutListener().OnCommand());
		assertTrue(Exp_Out.SaveBut.isShowing());
	}

	@Test
	public void comboBoxSetsExportType() throws Exception {
		open(Exp_Out::new);
		onEdt(() -> { find(Exp_Out.exptypePanel, JComboBox.class).setSelectedItem("STEP"); return null; });
		assertEquals("STEP", Exp_Out.exptypeField.getText());
	}

	@Test
	public void selectFilesAndAddBatchEntries() throws Exception {
		open(Exp_Out::new);
		onEdt(() -> { Exp_Out.exp_obj_but.doClick(); return null; });
		// With no files selected, the add button leaves the list empty.
		assertEquals("", Exp_Out.probj2exp.getText());

		File gear = model("gear.prt"), box = model("box.asm");
		choose(Exp_Out.probj_but, gear, box);
		// Each chosen path is followed by a newline, in the order given to the chooser.
		waitFor(() -> onEdt(() -> Exp_Out.probjTA.getText()).equals(gear.getPath() + "\n" + box.getPath() + "\n"));

		onEdt(() -> { Exp_Out.exptypeField.setText("VRML"); Exp_Out.exp_obj_but.doClick(); return null; });
		// Each entry takes the type in exptypeField at the moment of the click.
		assertEquals("VRML || " + gear.getPath() + "\nVRML || " + box.getPath() + "\n", Exp_Out.probj2exp.getText());
	}

	@Test
	public void selectDirButtonsFillTheirFields() throws Exception {
		open(Exp_Out::new);
		File from = new File(wd, "models");
		from.mkdirs();
		choose(Exp_Out.defdir_but, from);
		waitFor(() -> onEdt(() -> Exp_Out.defdirField.getText()).equals(from.getPath()));
		choose(Exp_Out.outpath_but, wd);
		waitFor(() -> onEdt(() -> Exp_Out.outpathField.getText()).equals(wd.getPath()));
	}

	@Test
	public void saveWritesListAndBat() throws Exception {
		open(Exp_Out::new);
		onEdt(() -> {
			// One entry per type. The numbered suffix and the DXF folder name must not change the
			// flags.
			Exp_Out.probj2exp.setText("IGES || /m/a.prt\nSTEP || /m/DXF/b.asm.2\nDXF || /m/c.drw\nVRML || /m/d.prt\n");
			Exp_Out.outpathField.setText("/edited/out");
			Exp_Out.SaveBut.doClick();
			return null;
		});
		assertEquals("-iges -object /m/a.prt\n-step -object /m/DXF/b.asm.2\n-dxf -object /m/c.drw\n-vrml -object /m/d.prt\n", text("EXP_OUT_"));

		List<String> bat = Arrays.asList(text("CALL_EXP_OUT_").split("\n"));
		// The name varies after EXP_OUT_, so it is taken from the bat's command line at index 4.
		String txt = wd.getPath() + "\\EXP_OUT_" + bat.get(4).replaceAll(".*EXP_OUT_", "");
		assertEquals(Arrays.asList("cd \\", "", "cd /d /edited/out", "",
				stubs + "\\pro_batch -text " + stubs + "\\proe.bat " + txt, "pause"), bat);
		assertTrue(new File(txt).isFile());
	}

	@Test
	public void executeRunsTheSavedBat() throws Exception {
		File gear = model("gear.prt"), box = model("box.asm.3");
		// Emptied so that the checks below only see files from this run.
		for (File f : out.listFiles()) f.delete();
		open(Exp_Out::new);
		onEdt(() -> {
			Exp_Out.probj2exp.setText("IGES || " + gear.getPath() + "\nSTEP || " + box.getPath() + "\n");
			Exp_Out.SaveBut.doClick();
			return null;
		});
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		int status;
		try {
			status = exitStatus(Exp_Out.ExecBut);
		} finally {
			System.setOut(stdout);
		}
		assertEquals(0, status);
		assertTrue(new File(out, "gear.iges").isFile());
		// The numbered copy box.asm.3 comes out as box.step.
		assertTrue(new File(out, "box.step").isFile());
		assertTrue(printed.toString(), printed.toString().trim().endsWith("All Exporting Completed."));
	}

	@Test
	public void exitEndsWithStatusZero() throws Exception {
		open(Exp_Out::new);
		assertEquals(0, exitStatus(Exp_Out.ExitBut));
	}
}
