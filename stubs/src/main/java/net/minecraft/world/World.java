// Stands in for the game's World: a server world, or a client one without a server; it keeps its entities and the sounds played in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	private final MinecraftServer server;

	public World(MinecraftServer server) {
		this.server = server;
		field_72995_K = server == null;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	/**
	 * Only records the sound as text; the player, whom the game spares from hearing it, is
	 * ignored.
	 */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(String.format("%s at (%.1f, %.1f, %.1f), %s, volume %.1f, pitch %.3f", sound.getRegistryName(), x, y, z, category, volume, pitch));
	}
}
