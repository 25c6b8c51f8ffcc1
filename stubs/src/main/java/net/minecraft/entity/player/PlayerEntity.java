// Stands in for the game's PlayerEntity: experience and status messages.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public int field_71068_ca, field_71067_cb;
	public final List<String> messages = new ArrayList<>();

	public PlayerEntity(World world) {
		super(null, world);
	}

	/**
	 * Only adds to this total; the game also raises the score, progress and level.
	 */
	public void func_195068_e(int points) {
		field_71067_cb += points;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(message.toString());
	}

	@Override
	public float func_70047_e() {
		return 1.62f;
	}
}
