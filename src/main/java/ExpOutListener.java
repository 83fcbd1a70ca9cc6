/*
 * Command listener whose OnCommand builds and shows a new export dialog.
 */
import com.ptc.pfc.pfcCommand.DefaultUICommandActionListener;

class ExpOutListener extends DefaultUICommandActionListener {

	Exp_Out EXP;

	public ExpOutListener() {
	}

	public void OnCommand() {
		EXP = new Exp_Out();

	}

	public void gatherInputs() {
	}
}
