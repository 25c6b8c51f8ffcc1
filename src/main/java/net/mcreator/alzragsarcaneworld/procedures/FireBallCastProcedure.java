/*
 * Casts a fireball from the magic wand on right-click and charges experience points for it.
 * GlobalTrigger turns each right-click-item event into a map of block position, world, player and
 * event and calls executeProcedure, which uses only the player. The Fire Ball enchantment level on
 * the held wand picks one of three tiers; each tier needs a minimum experience level, summons a
 * fireball above the player through a server command and then deducts points.
 */
package net.mcreator.alzragsarcaneworld.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.alzragsarcaneworld.AlzragsArcaneWorldMod;
import net.mcreator.alzragsarcaneworld.enchantment.FireBallEnchantment;
import net.mcreator.alzragsarcaneworld.item.MagicWandItem;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class FireBallCastProcedure {

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
			PlayerEntity entity = event.getPlayer();
			// If the event's hand differs from the hand returned by func_184600_cs, the handler
			// stops before any map is built.
			if (event.getHand() != entity.func_184600_cs())
				return;
			// These are integer block coordinates widened to double.
			double x = event.getPos().func_177958_n();
			double y = event.getPos().func_177956_o();
			double z = event.getPos().func_177952_p();
			World world = event.getWorld();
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AlzragsArcaneWorldMod.LOGGER.warn("Failed to load dependency entity for procedure FireBallCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This status message is sent on every right-click with any item, before the wand is
		// checked, whenever func_201670_d is false.
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("working"), true);
		// A tier needs the wand, a minimum experience level and an exact enchantment level.
		// Example: a level 2 wand held at experience level 3 fails tier 1 on the enchantment and
		// tier 2 on the experience level, so nothing is cast or charged.
		if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == MagicWandItem.item
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 2)
				&& EnchantmentHelper.func_77506_a(FireBallEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 1) {
			// The command runs only when field_72995_K is false and func_73046_m is non-null; it
			// is issued from the player's command source, so ~ ~1 ~ puts the fireball one block
			// above the player.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4), "/summon fireball ~ ~1 ~ {ExplosionPower:2}");
			// The charge is in points, not levels, and sits outside the server check, so it
			// applies whenever this branch is taken.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(-15);
		} else if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == MagicWandItem.item
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 4)
				&& EnchantmentHelper.func_77506_a(FireBallEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 2) {
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4), "/summon fireball ~ ~1 ~ {ExplosionPower:4}");
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(-35);
		} else if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == MagicWandItem.item
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 7)
				&& EnchantmentHelper.func_77506_a(FireBallEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 3) {
			// Tier 3 needs experience level 7 and costs 80 points for power 7; enchantment levels
			// above 3 match no tier.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4), "/summon fireball ~ ~1 ~ {ExplosionPower:7}");
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(-80);
		}
	}
}
