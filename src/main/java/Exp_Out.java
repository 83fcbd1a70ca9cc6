/*
 * Builds a modal Swing dialog in which a user picks files, tags each one with an export type
 * (IGES, STEP, DXF or VRML) and turns the list into a batch run of an external command. The
 * constructor reads exp_path.properties to form the tool and folder paths, picks a start folder
 * and lays out the panels. The buttons then drive the flow: Select File(s) fills selectedFiles,
 * ADD BATCH ENTRY appends "TYPE || path" lines, and SAVE BATCH FILE writes those lines, turned
 * into options by put_batcont, to a timestamped text file, plus a CALL_EXP_OUT_ .bat that runs the
 * configured command on it. EXECUTE BATCH FILE runs that .bat through cmd, echoes its output and
 * ends the JVM. Most state lives in static fields, so every instance shares it.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class Exp_Out extends JDialog implements ActionListener {

	// Shared Variables
	SimpleDateFormat df = new SimpleDateFormat("MMddyy_HHmmss", Locale.getDefault());
	/**
	 * Captured once per instance, so all file names an instance writes carry the same stamp:
	 * two-digit month, day and year, then hour, minute and second.
	 */
	Date tm = new Date();
	String DateStg = df.format(tm);

	static JDialog exp_d;
	static JPanel fullPanel, probj2expPanel, topGridPanel, midGridPanel, probjTAPanel, exptypePanel, propathPanel, btmbutPanel, defdirPanel, outpathPanel;
	static JFileChooser dap_fc, drw_fc, pad_fc, pa_fc, dir_fc, proe_bat_fc, dir_out_fc, usr_ws_fc;

	static JButton probj_but, ExitBut, SaveBut, ExecBut, exp_obj_but, outpath_but, defdir_but;
	static JTextField exptypeField, propathField, outpathField, defdirField;
	static JTextArea probj2exp, probjTA;
	static JScrollPane textScroller, textScrollerTA;

	static String exp_out_propval, proe_path_propval, proe_name_propval, pro_batch_propval, exp_out_stg, exp_txtnm, call_exp_out_stg, call_exp_batnm, exp_out_DIR, exptypeStg;
	static String addbatchStg, propathStg, curdirStg, bat_cmd, curdefdir, dxf_exp_form;

	static String[] probjStg;
	static String path_propsfile = "exp_path.properties";	//	Properties Filename

	static String[] exp_val = {"IGES","STEP","DXF","VRML"};
	static File[] selectedFiles;
	static File file_usr_ws;
	static Process procs;

	Properties path_props = new Properties();	//	Initialize a Properties Class Object
	BAT_Filter bat_filter = new BAT_Filter();
	DIR_Filter dir_filter = new DIR_Filter();
	DRW_Filter drw_filter = new DRW_Filter();
	ASM_PRT_Filter ap_filter = new ASM_PRT_Filter();
	DRW_ASM_PRT_Filter dap_filter = new DRW_ASM_PRT_Filter();

	public Exp_Out(){

		/**
		 ****************************************************************	EXP_OUT Frame (GUI)	*****************************************************************
		 * Will create frame / panel for the main interface window										*
		 **************************************************************************************************************************************************
		 */
		exp_d = new JDialog(new JFrame(), "Batch Export - Engineering Application Tool", true);
		// This dialog is the visible window; the Exp_Out object itself is a second JDialog that is
		// never laid out.
		exp_d.setResizable(false);

		// Closing the window ends the whole JVM rather than only hiding the dialog.
		exp_d.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { System.exit(0); }
		});

		try {
			// Components created after this line use the Metal look; if it cannot be set, the
			// exception is ignored and the default look stays.
			UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		}
		catch (Exception e) { }

		// The properties file is read from the working directory and closed. If it is missing or
		// unreadable, that is printed, every getProperty below returns null, and the joined paths
		// then contain the text "null".
		try (BufferedInputStream props_in = new BufferedInputStream(new FileInputStream(path_propsfile))) { path_props.load(props_in); }
		catch (IOException e) { System.out.println("Cannot read " + path_propsfile + " file."); }
		String exp_out_propval = path_props.getProperty("exp_out_path");
		String proe_path_propval = path_props.getProperty("proe_bat_path");
		String proe_name_propval = path_props.getProperty("proe_bat_name");
		String pro_batch_propval = path_props.getProperty("pro_batch_bat_name");
		String proi_ws_path = path_props.getProperty("proi_ws_path");
		String dxf_exp_form = path_props.getProperty("dxf_export_format");
		// These are local variables with the same names as several static fields, so the statics
		// keep their old values here; the anonymous listeners below can read the locals because
		// none is reassigned.
		String exp_out_DIR = exp_out_propval;
		String proe_bat_DIR = proe_path_propval;
		// Backslash separators make these Windows paths, e.g. proe_bat_path "tools" and
		// proe_bat_name "run.bat" give tools\run.bat.
		String full_proe_bat = proe_path_propval + "\\" + proe_name_propval;
		String pro_batch_bat = proe_path_propval + "\\" + pro_batch_propval;
		String cur_dirStg = System.getProperty("user.dir");
		String cur_userStg = System.getProperty("user.name");

		String exp_txtout = "EXP_OUT_" + DateStg +".txt";
		// The text file is written to the working directory, so the .bat and its list always sit
		// side by side there.
		String exp_txtnm = cur_dirStg + "\\" + exp_txtout;

		String exp_out_stg = "CALL_EXP_OUT_" + DateStg + ".bat";
		String call_exp_batnm = cur_dirStg + "\\" + exp_out_stg;

		// Command line the .bat will run: the pro_batch program, then -text, the main tool batch
		// file and the list file, e.g. tools\pb.bat -text tools\run.bat <dir>\EXP_OUT_<stamp>.txt.
		String bat_cmd = pro_batch_bat + " -text " + full_proe_bat + " " + exp_txtnm;
		// Preferred start folder: <proi_ws_path>\<user>\.proi\exp_out\backup, with the .proi
		// folder itself as the first fallback.
		String cur_usr_ws = proi_ws_path + "\\" + cur_userStg + "\\.proi\\exp_out\\backup";
		String cur_proi = proi_ws_path + "\\" + cur_userStg + "\\.proi";
		file_usr_ws = new File(cur_usr_ws);
		curdefdir = cur_usr_ws;

		// Fall back to the .proi folder, then the working directory
		if ( !file_usr_ws.exists() ){
			file_usr_ws = new File(cur_proi);
			curdefdir = cur_proi;
			if ( !file_usr_ws.exists() ){
				file_usr_ws = new File(cur_dirStg);
				curdefdir = cur_dirStg;
			}
		}

		// Only the Select From Path chooser gets the File object; the other choosers take the same
		// folder as a string.
		usr_ws_fc = new JFileChooser(file_usr_ws);

		dap_fc = new JFileChooser(curdefdir);
		drw_fc = new JFileChooser(curdefdir);
		pad_fc = new JFileChooser(curdefdir);
		pa_fc = new JFileChooser(curdefdir);
		dir_fc = new JFileChooser(curdefdir);
		// Starts at the exp_out_path property; a null path makes JFileChooser open at the user's
		// default folder.
		dir_out_fc = new JFileChooser(exp_out_DIR);
		proe_bat_fc = new JFileChooser(proe_bat_DIR);



		/**
		 **********************************************	PANEL INITIALIZATIONS and COMPONENT LAYOUTS		*******************************************************************
		 * Setting up specific panels with its components for the frame.																	*
		 **************************************************************************************************************************************************
		 */
		fullPanel = new JPanel();  
		fullPanel.setBorder(new EmptyBorder(1,1,1,1));
		fullPanel.setLayout(new BorderLayout());


		// *** FIRST GRID PANEL ***
		topGridPanel = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		topGridPanel.setLayout(gridbag);

		// Export Output Type ComboBox and Search and Add Files
		exptypePanel = new JPanel();
		JLabel exptype_label = new JLabel("1) Export Output Type:");
		exptypePanel.add(exptype_label);

		// Starts at IGES to match the combo box's default selection.
		exptypeField = new JTextField(exp_val[0], 6);
		exptypePanel.add(exptypeField);

		final JComboBox exptype_comboBox = new JComboBox( exp_val );
		exptype_comboBox.setSelectedItem(exp_val[0]);
		exptypePanel.add(exptype_comboBox);

		// Export Output Type select ComboBox box
		exptype_comboBox.addItemListener( 
			new ItemListener() {
				public void itemStateChanged( ItemEvent e ) {   
					// Copies the chosen type into the field; the field stays editable, and
					// getexptype reads the field, not the combo box, so typed text wins.
					if( e.getStateChange() == ItemEvent.SELECTED ) exptypeField.setText(""+ ((JComboBox)e.getSource()).getSelectedItem() );
				}
			}
		);

		JLabel exp_probj2_label = new JLabel("  2) Select Files To Export:");
		exptypePanel.add(exp_probj2_label);
		probj_but = new JButton("Select File(s)");
		// This button, the folder buttons and ADD BATCH ENTRY all go through this class's
		// actionPerformed, which tells them apart by source.
		probj_but.addActionListener(this);
		exptypePanel.add(probj_but);

		// Default From Path
		defdirPanel = new JPanel();
		JLabel defdirPanel_label = new JLabel("Select From Path");
		defdirPanel.add(defdirPanel_label);
		defdirField = new JTextField(curdefdir, 25);
		defdirPanel.add(defdirField);
		defdir_but = new JButton("Select Dir/Folder");
		defdir_but.addActionListener(this);
		defdirPanel.add(defdir_but);

		// Offline text area to show list of selected parts/assemblies/drawings
		probjTAPanel = new JPanel();
		probjTAPanel.setLayout(new BorderLayout());
		JLabel probjTAPanel_label = new JLabel("File(s) Selected List:");
		probjTAPanel.add(probjTAPanel_label,BorderLayout.NORTH);
		// Display only: lists every path picked so far and is never read back.
		probjTA = new JTextArea("", 7, 50);
		probjTA.setLineWrap(false);
		textScrollerTA = new JScrollPane(probjTA);
		probjTAPanel.add(textScrollerTA);
		exp_obj_but = new JButton("3) ADD BATCH ENTRY");
		exp_obj_but.addActionListener(this);
		probjTAPanel.add(exp_obj_but,BorderLayout.SOUTH);


		// Add all 3 panels to top panel
		// TOP PANEL (Panel 1,2,3)
		topGridPanel.add(exptypePanel, new GridBagConstraints(0,0,1,1,.0,.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(1,1,1,1),1,0));
		topGridPanel.add(defdirPanel, new GridBagConstraints(0,1,1,1,.0,.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(1,1,1,1),1,0));
		topGridPanel.add(probjTAPanel, new GridBagConstraints(0,2,1,1,.0,.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(1,1,1,1),1,0));



		// *** GRID PANEL ***
		midGridPanel = new JPanel();
		GridBagLayout gridbag2 = new GridBagLayout();
		midGridPanel.setLayout(gridbag2);

		probj2expPanel = new JPanel();
		probj2expPanel.setLayout(new BorderLayout());
		JLabel probj2exp_label = new JLabel("Export Output Type || Files To Export:");
		probj2expPanel.add(probj2exp_label,BorderLayout.NORTH);
		// Holds the "TYPE || path" lines that put_batcont later turns into command options.
		probj2exp = new JTextArea("", 7, 50);
		probj2exp.setLineWrap(false);
		textScroller = new JScrollPane(probj2exp);
		probj2expPanel.add(textScroller,BorderLayout.SOUTH);

		// Export Output Path
		outpathPanel = new JPanel();
		JLabel outpath_label = new JLabel("Export Output Path");
		outpathPanel.add(outpath_label);
		// Shows the configured output path; SaveSelectedBat reads this field back, so edits typed
		// here are used.
		outpathField = new JTextField(exp_out_DIR, 25);
		outpathPanel.add(outpathField);
		outpath_but = new JButton("Select Dir/Folder");
		outpath_but.addActionListener(this);
		outpathPanel.add(outpath_but);

		// PACK ALL COMPONENT INTO MID PANEL
		midGridPanel.add(probj2expPanel, new GridBagConstraints(0,0,1,1,.0,.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(1,1,1,1),1,0));
		midGridPanel.add(outpathPanel, new GridBagConstraints(0,1,1,1,.0,.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(1,1,1,1),1,0));




		// *** FLOW LAYOUT PANEL ***
		// BOTTOM PANEL (SAVE, EXIT, EXE)
		btmbutPanel = new JPanel();
		btmbutPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		
		SaveBut = new JButton("SAVE BATCH FILE");
		SaveBut.addActionListener( 
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The text file is written before the .bat because the .bat's command names
					// that text file.
					SaveSelected(exp_txtnm, full_proe_bat);
					SaveSelectedBat(bat_cmd, dxf_exp_form, call_exp_batnm);
				}
			}
		);
		btmbutPanel.add(SaveBut);

		ExitBut = new JButton("EXIT");
		ExitBut.addActionListener( new ActionListener(){ public void actionPerformed(ActionEvent e) { System.exit(0); }}
		);
		btmbutPanel.add(ExitBut);

		ExecBut = new JButton("EXECUTE BATCH FILE");
		ExecBut.addActionListener( 
			new ActionListener() {
				// Runs the .bat that SAVE BATCH FILE writes under the same stamped name, so SAVE
				// must come first in the same dialog.
				public void actionPerformed(ActionEvent e) { RunCmdInt(call_exp_batnm); }
			}
		);
		btmbutPanel.add(ExecBut);
		
		// BUILD THE WINDOW (MAIN FRAME)
		fullPanel.add(topGridPanel,BorderLayout.NORTH);
		fullPanel.add(midGridPanel,BorderLayout.CENTER);
		fullPanel.add(btmbutPanel,BorderLayout.SOUTH);
		exp_d.getContentPane().add(fullPanel,BorderLayout.NORTH);

		exp_d.toFront();
		exp_d.pack();
		// For a modal dialog this call blocks until the window closes, so the constructor returns
		// only then.
		exp_d.show();

	}

	/**
	 * Dispatches clicks from the four buttons registered with this listener, picking the branch by
	 * event source.
	 */
	public void actionPerformed(ActionEvent e) {

		Object source = e.getSource();

		if (source==probj_but){

			dap_fc.addChoosableFileFilter(dap_filter);
			dap_fc.setMultiSelectionEnabled(true);

			int retval = dap_fc.showOpenDialog(exp_d);

			// SELECT FILES FOR BATCH EXPORT
			if (retval == JFileChooser.APPROVE_OPTION) {

				// selectedFiles is replaced on each approve, but probjTA is appended to, so the
				// list shows earlier picks while ADD BATCH ENTRY uses only the latest ones.
				selectedFiles = dap_fc.getSelectedFiles();
				for (int i=0; i<selectedFiles.length; i++){
					probjTA.append(selectedFiles[i].getPath() +"\n");
				}
			}

		} else if (source==exp_obj_but) {
			exptypeStg = getexptype();
			// selectedFiles stays null until the first approved selection; clicking again re-adds
			// the same files, giving duplicate lines.
			if (selectedFiles != null) {
				for (int i=0; i<selectedFiles.length; i++){
					probj2exp.append(exptypeStg + " || " + selectedFiles[i].getPath() +"\n");
				}
			}

		} else if (source==outpath_but){

			dir_out_fc.addChoosableFileFilter(dir_filter);
			dir_out_fc.setFileSelectionMode( dir_out_fc.DIRECTORIES_ONLY);

			// OPEN TO EXPORT OUT PATH
			int retval = dir_out_fc.showOpenDialog(exp_d);

			if (retval == JFileChooser.APPROVE_OPTION) {

				// Joins the chooser's current folder and the picked name, e.g. current folder
				// D:\exp plus picked out gives D:\exp\out.
				exp_out_DIR = dir_out_fc.getCurrentDirectory() + File.separator + dir_out_fc.getSelectedFile().getName();
				outpathField.setText(exp_out_DIR);
			}

		} else if (source==defdir_but){

			usr_ws_fc.addChoosableFileFilter(dir_filter);
			usr_ws_fc.setFileSelectionMode( usr_ws_fc.DIRECTORIES_ONLY);

			// OPEN TO SELECT FROM PATH
			int retval = usr_ws_fc.showOpenDialog(exp_d);

			if (retval == JFileChooser.APPROVE_OPTION) {

				curdefdir = usr_ws_fc.getCurrentDirectory() + File.separator + usr_ws_fc.getSelectedFile().getName();
				defdirField.setText(curdefdir);
				// A new chooser is built so the next file selection opens in this folder; the
				// filter and multi-select are set again on the next click.
				dap_fc = new JFileChooser(curdefdir);
			}

		} 
	}

	//-----------------------------------------------------------------------------
	/**
	 * Get Export Type TextField value										
	 */
	public String getexptype(){
		// Any typed text is taken as is; a value other than the four known types is changed by
		// put_batcont only where " || " becomes a space.
		exptypeStg = exptypeField.getText();
		return exptypeStg;
	}


	//-----------------------------------------------------------------------------
	/**
	 * Get Export Output Path TextField value										
	 */
	public String getexpout(){
		// Updates the shared static from the field, so the latest text in the field decides where
		// the .bat changes to.
		exp_out_DIR = outpathField.getText();
		return exp_out_DIR;
	}


	//-----------------------------------------------------------------------------
	/**
	 * Write the batch content to the given text file				
	 */
	public void SaveSelected(String exp_txtnm, String full_proe_bat) {

		// get batch content string
		String bat_contStg = put_batcont();
		
		try {
			// FileOutputStream replaces any existing file of that name; a failure to open it is
			// caught below as an IOException.
			PrintStream fos = new PrintStream(new FileOutputStream(exp_txtnm));

			fos.println(bat_contStg);
			fos.flush();
			fos.close();
		} catch  (IOException e) { System.out.println("Cannot create " + exp_txtnm + " file."); }
	}


	//-----------------------------------------------------------------------------
	/**
	 * Write a batch file that changes to the output path and runs the batch command				
	 */
	public void SaveSelectedBat(String bat_cmd, String dxf_exp_form, String exp_batnm) {

		// Read at save time, so changes to the output path after saving reach the .bat only on the
		// next save.
		exp_out_DIR = getexpout();
		System.out.println("dxf_exp_form: " + dxf_exp_form);
		
		try {
			PrintStream fos = new PrintStream(new FileOutputStream(exp_batnm));

			// Changes to the root first, then to the output folder (on its drive too, with /d), so
			// the batch command runs with the export path as its working directory.
			fos.println("cd \\\n");
			fos.println("cd /d " + exp_out_DIR + "\n");
			// The command line built in the constructor, run from the output folder.
			fos.println(bat_cmd);
			// Keeps a console window open after the command ends.
			fos.println("pause");
			fos.flush();
			fos.close();
		} catch  (IOException e) { System.out.println("Cannot create " + exp_batnm + " file."); }
	}


	//-----------------------------------------------------------------------------
	/**
	 * Convert the export list into batch command options				
	 */
	public String put_batcont() {

		// Trimming drops the final newline left by the last appended entry.
		String bat_contStg = probj2exp.getText().trim();

		// Each type prefix becomes its options, then any leftover " || " becomes a space: "STEP ||
		// D:\a\b.prt" turns into "-step -object D:\a\b.prt".
		bat_contStg = StgReplace(
							StgReplace(
								StgReplace(
									StgReplace(
										StgReplace(bat_contStg, "DXF || ", "-dxf -object ")
								, "IGES || ", "-iges -object ")
							, "VRML || ", "-vrml -object ")
						, "STEP || ", "-step -object ")
					, " || ", " ");

		return bat_contStg;
	}


	//-----------------------------------------------------------------------------
	/**
	 * This Method will Execute DOS Commands inside of Java Applications		
	 */
	public void RunCmdInt(String cmd) {

		Process proces = null;
		
		try {
			// Execute a command
			proces = Runtime.getRuntime().exec("cmd /c " + cmd );
			// No input is given, so the .bat's closing pause ends instead of waiting for a key
			proces.getOutputStream().close();

			// Output Stream from Process
			BufferedReader input = new BufferedReader(new InputStreamReader(proces.getInputStream()));
			// Error Stream from Process
			BufferedReader errors = new BufferedReader(new InputStreamReader(proces.getErrorStream()));

			String sout;
			// Standard output is read until the process closes it, and only then is standard error
			// read.
			while ((sout = input.readLine()) != null) { System.out.println(sout); }

			while ((sout = errors.readLine()) != null) { System.out.println("Standard Error: " + sout + "\n"); }

			System.out.println("All Exporting Completed.\n");
			// A successful run ends the whole application; an IOException prints its trace and
			// exits with -1 instead.
			System.exit(0);

		} catch (IOException e) { System.out.println("Exception: ");  e.printStackTrace();  System.exit(-1);  }
	}

				
	//-----------------------------------------------------------------------------
	/**
	 * Replaces every occurrence of pattern in str with replace, without regular expressions.	
	 */
	public static String StgReplace(String str, String pattern, String replace) {

		// Without a match the input string itself is returned and no buffer is built.
		int fnd = str.indexOf(pattern);
		if(fnd == -1) { return str; }
		int pat_s = pattern.length();
		char[] str_chars = str.toCharArray();
		StringBuffer sb = new StringBuffer();
		int startoffset = 0;

		// Copies the text between matches, then the replacement, and resumes after the match:
		// "a||b||c" with "||" and " " gives "a b c".
		while((fnd = str.indexOf(pattern,startoffset)) != -1) {
			sb.append(str_chars, startoffset, fnd-startoffset);
			sb.append(replace);
			startoffset = fnd + pat_s;
		}
		// Appends the tail after the last match.
		sb.append(str_chars, startoffset, str_chars.length-startoffset);
	
		return sb.toString();

	}


	//-----------------------------------------------------------------------------
	/**
	 * Main execute method to initialize the application												
	 */
	public static void main(String s[]) {

		// The constructor builds and shows the modal dialog and returns only after it closes.
		Exp_Out EXP_O = new Exp_Out();

		EXP_O.addWindowListener( new WindowAdapter () {
			public void windowClosing(WindowEvent e) { System.exit(0); }
		});
	}
}
