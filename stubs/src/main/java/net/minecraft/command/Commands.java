// Stands in for the game's Commands: records and logs each command with its source's permission level; runs none.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> received = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		String entry = "[permission " + source.level + "] " + command;
		received.add(entry);
		System.out.println("[Server thread/INFO]: " + entry);
		return 1;
	}
}
