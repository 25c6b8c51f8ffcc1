/*
 * Heals the caster with potion effects when they right-click holding the magic wand, charging
 * experience points. GlobalTrigger packs the right-click event's block position, world, player and
 * event into a map and calls executeProcedure, which reads only the player. The Heal Self
 * enchantment level on the wand picks one of three tiers, each gated by a minimum experience
 * level, which issues effect commands on the server and then deducts points.
 */
package net.mcreator.alzragsarcaneworld.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.alzragsarcaneworld.AlzragsArcaneWorldMod;
import net.mcreator.alzragsarcaneworld.enchantment.HealSelfEnchantment;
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

public class HealSelfCastProcedure {

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
			PlayerEntity entity = event.getPlayer();
			// A hand that differs from the one func_184600_cs returns ends the handler before
			// executeProcedure runs.
			if (event.getHand() != entity.func_184600_cs())
				return;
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
			// Only a missing key is logged; an entity entry holding null returns silently.
			if (!dependencies.containsKey("entity"))
				AlzragsArcaneWorldMod.LOGGER.warn("Failed to load dependency entity for procedure HealSelfCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("working"), true);
		// Same gating as the fireball cast: an exact enchantment level plus a minimum experience
		// level of 2, 4 or 7. A level 3 wand at experience level 5 fails all three tiers, the last
		// for lacking level 7.
		if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == MagicWandItem.item
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 2)
				&& EnchantmentHelper.func_77506_a(HealSelfEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 1) {
			// @p picks the player nearest the command source, which sits at the caster's position;
			// regeneration runs 10 seconds at amplifier 1.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4), "/effect give @p regeneration 10 1");
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(-15);
		} else if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == MagicWandItem.item
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 4)
				&& EnchantmentHelper.func_77506_a(HealSelfEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 2) {
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4), "/effect give @p regeneration 10 2");
			// Absorption for 100 seconds at amplifier 1 is a separate call with its own server
			// guard, so tier 2 grants two effects for 35 points.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4), "/effect give @p absorption 100 1");
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(-35);
		} else if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == MagicWandItem.item
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 7)
				&& EnchantmentHelper.func_77506_a(HealSelfEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 3) {
			// Tier 3 lengthens regeneration to 15 seconds at amplifier 3 and pairs it with
			// absorption at amplifier 2.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4), "/effect give @p regeneration 15 3");
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4), "/effect give @p absorption 100 2");
			// The 80-point charge is taken even when the server guard above skipped both commands.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(-80);
		}
	}
}
