// Stands in for the game's CommandSource: only its permission level.
package net.minecraft.command;

public class CommandSource {
	public final int level;

	public CommandSource(int level) {
		this.level = level;
	}

	public CommandSource func_197031_a() {
		return this;
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(level);
	}
}
