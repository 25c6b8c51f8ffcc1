// Stands in for Forge's PlayerXpEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class PlayerXpEvent extends Event {
	private final PlayerEntity player;

	private PlayerXpEvent(PlayerEntity player) {
		this.player = player;
	}

	public Entity getEntity() {
		return player;
	}

	public static class PickupXp extends PlayerXpEvent {
		/**
		 * Forge's event also takes the picked-up orb and can be canceled. This one does neither.
		 */
		public PickupXp(PlayerEntity player) {
			super(player);
		}
	}
}
