// Stands in for Forge's FMLPlayMessages: the spawn message that a client builds a modded entity from.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final Entity entity;

		SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		// On the client: builds the entity with its type's client factory where the server's stands.
		public Entity handle(World world) {
			Entity copy = entity.func_200600_R().customClientSpawn(this, world);
			// Only position and motion are copied, while Forge's packet also carries the id, UUID
			// and rotation.
			copy.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			copy.motion = entity.motion;
			world.func_217376_c(copy);
			return copy;
		}
	}
}
