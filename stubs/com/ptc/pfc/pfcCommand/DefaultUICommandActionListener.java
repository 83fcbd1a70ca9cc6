/*
 * Stand-in for DefaultUICommandActionListener of Pro/ENGINEER's J-Link Java API, which ships inside
 * that CAD system and which no registry serves. It holds only what ExpOutListener uses: OnCommand(),
 * the call the host makes when the user picks the command.
 */
package com.ptc.pfc.pfcCommand;

public abstract class DefaultUICommandActionListener {

	/**
	 * Called by the host when the user picks the command.
	 */
	public abstract void OnCommand();
}
