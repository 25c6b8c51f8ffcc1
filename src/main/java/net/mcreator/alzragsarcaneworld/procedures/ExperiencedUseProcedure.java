/*
 * Gives a player bonus experience points when they pick up experience, scaled by the Experienced
 * enchantment level on their held item. GlobalTrigger copies the pickup's entity, position, world
 * and event into a string-keyed map and hands it to executeProcedure, which reads only the entity
 * entry. Each pickup also sends the player a "working" status message.
 */
package net.mcreator.alzragsarcaneworld.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.alzragsarcaneworld.AlzragsArcaneWorldMod;
import net.mcreator.alzragsarcaneworld.enchantment.ExperiencedEnchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ExperiencedUseProcedure {

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPickupXP(PlayerXpEvent.PickupXp event) {
			// A null event or entity skips the whole handler, so this path never passes
			// executeProcedure an empty entity entry.
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				// Position is read from the entity itself, unlike the right-click procedures,
				// which use the event's block position.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A map lacking the key logs a warning; a key present but mapped to null returns without
		// one, because containsKey is then true.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AlzragsArcaneWorldMod.LOGGER.warn("Failed to load dependency entity for procedure ExperiencedUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The message goes out on every pickup, with or without the enchantment, but only when
		// func_201670_d is false for the entity's world.
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("working"), true);
		// Each branch compares an exact level, and the first match wins. Levels 1 to 5 add 10, 20,
		// 40, 80 and 160 points. No enchantment adds nothing. A non-living entity is checked
		// against the empty stack, so it never matches.
		if (EnchantmentHelper.func_77506_a(ExperiencedEnchantment.enchantment,
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 1) {
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(10);
		} else if (EnchantmentHelper.func_77506_a(ExperiencedEnchantment.enchantment,
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 2) {
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(20);
		} else if (EnchantmentHelper.func_77506_a(ExperiencedEnchantment.enchantment,
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 3) {
			// Example: a level 3 stack fails the ==1 and ==2 tests, so the level is looked up
			// three times before 40 points are added.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(40);
		} else if (EnchantmentHelper.func_77506_a(ExperiencedEnchantment.enchantment,
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 4) {
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(80);
		} else if (EnchantmentHelper.func_77506_a(ExperiencedEnchantment.enchantment,
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 5) {
			// Levels above 5 match no branch; the bonus doubles at each level, so level 5 adds 16
			// times the level 1 bonus.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(160);
		}
	}
}
