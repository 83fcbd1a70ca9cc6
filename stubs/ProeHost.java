/*
 * Stand-in for the Pro/ENGINEER host, which is not on this machine. It does the host's part for
 * ExpOutListener and no more: it creates the listener and calls OnCommand(), as the host does when
 * the user picks the command, and that opens the batch export dialog.
 */
public class ProeHost {

	public static void main(String[] args) {
		new ExpOutListener().OnCommand();
	}
}
