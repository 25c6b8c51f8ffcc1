// Stands in for the game's Entity: a position, motion and facing in a world.
package net.minecraft.entity;

import net.minecraft.command.CommandSource;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public boolean field_70128_L, silent;
	public float field_70177_z, field_70125_A;
	public Vector3d motion = new Vector3d(0, 0, 0);
	private final EntityType<?> type;
	private double x, y, z;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public Vector3d func_70040_Z() {
		double pitch = Math.toRadians(field_70125_A), yaw = Math.toRadians(-field_70177_z);
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float func_70047_e() {
		return type.height * 0.85f;
	}

	/**
	 * Always permission level 0 in this stub, even for players, unlike the game.
	 */
	public CommandSource func_195051_bN() {
		return new CommandSource(0);
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/**
	 * Empty in this stub; the game's tick runs each entity's base update.
	 */
	public void func_70071_h_() {
	}

	public IPacket<?> func_213297_N() {
		throw new UnsupportedOperationException("only entities with Forge's spawn packet reach a client here");
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}
}
