/*
 * Casts a skeleton-summoning spell when a player right-clicks with an item, with the strength
 * picked by the Ring Of Undead enchantment level on a MagicWandItem held in the main hand. A Forge
 * event handler packs the click into a dependency map and passes it to executeProcedure. That
 * method reads only the entity from the map. It checks the wand, the exact enchantment level and
 * the player's experience level, then runs one server "summon" command per skeleton and takes
 * levels from the player. Enchantment levels 1, 2 and 3 each pick one branch; any other level does
 * nothing.
 */
package net.mcreator.alzragsarcaneworld.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.alzragsarcaneworld.AlzragsArcaneWorldMod;
import net.mcreator.alzragsarcaneworld.enchantment.RingOfUndeadEnchantment;
import net.mcreator.alzragsarcaneworld.item.MagicWandItem;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no state. Each cast goes from the nested event subscriber into the static
 * executeProcedure.
 */
public class RingOfUndeadCastProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
			PlayerEntity entity = event.getPlayer();
			// Leaves unless the event's hand equals the hand the player returns from
			// func_184600_cs, so a click with the non-matching hand casts nothing.
			if (event.getHand() != entity.func_184600_cs()) {
				return;
			}
			// Coordinates come from the event position and go into the map as doubles, but
			// executeProcedure never reads them; the summon offsets are relative to the entity
			// instead.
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

	/**
	 * The entity must be under the "entity" key. When its value is null the method logs a warning
	 * only if the key is absent altogether; a key mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AlzragsArcaneWorldMod.LOGGER.warn("Failed to load dependency entity for procedure RingOfUndeadCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is checked against the empty stack, so the wand test fails; a
		// non-player counts as level 0, so the level test fails. For example, with enchantment
		// level 2 and player level 5, this branch fails on the level, the next one matches and
		// summons eight skeletons.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == MagicWandItem.item
				&& EnchantmentHelper.func_77506_a(RingOfUndeadEnchantment.enchantment,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 1
				&& ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 2) {
			{
				// The command source comes from the entity, so each "~" offset is relative to the
				// caster. It is passed through func_197031_a and given level 4 by func_197033_a.
				// Nothing runs when field_72995_K is set or func_73046_m returns no server.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "summon skeleton ~ ~ ~2 {NoAI:1}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "summon skeleton ~ ~ ~-2 {NoAI:1}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "summon skeleton ~2 ~ ~ {NoAI:1}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "summon skeleton ~-2 ~ ~ {NoAI:1}");
				}
			}
			// After the four summons, 15 is passed as a negative amount to func_195068_e. The gate
			// above only required level 2.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_195068_e(-15);
			}
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == MagicWandItem.item
				&& EnchantmentHelper.func_77506_a(RingOfUndeadEnchantment.enchantment,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 2
				&& ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 4) {
			{
				// Tier two needs enchantment level exactly 2 and player level at least 4. It
				// repeats the four skeletons two blocks out along each horizontal axis.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "summon skeleton ~ ~ ~2 {NoAI:1}");
				}
			}
			{
				Entity _ent = entity; 
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "summon skeleton ~ ~ ~-2 {NoAI:1}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "summon skeleton ~2 ~ ~ {NoAI:1}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "summon skeleton ~-2 ~ ~ {NoAI:1}");
				}
			}
			{
				// These four diagonal skeletons, one block out on both x and z, give the
				// eight-skeleton ring of tier two; tier one had only the axis positions.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon skeleton ~-1 ~ ~-1 {NoAI:1}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "summon skeleton ~1 ~ ~-1 {NoAI:1}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "summon skeleton ~1 ~ ~1 {NoAI:1}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "summon skeleton ~-1 ~ ~1 {NoAI:1}");
				}
			}
			// The tier-two cost passed to func_195068_e is -35, against the gate of level 4.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_195068_e(-35);
			}
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == MagicWandItem.item
				&& EnchantmentHelper.func_77506_a(RingOfUndeadEnchantment.enchantment,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 3
				&& ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 7) {
			{
				// Tier three needs enchantment level exactly 3 and player level at least 7. It
				// uses the same eight positions, but each skeleton is also silent, kept from
				// despawning by PersistenceRequired, and given 40 max health and 40 current
				// health.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon skeleton ~ ~ ~2 {NoAI:1b,Silent:1b,PersistenceRequired:1b, Attributes:[{Name:generic.maxHealth,Base:40}],Health:40.0f}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon skeleton ~ ~ ~-2 {NoAI:1b,Silent:1b,PersistenceRequired:1b, Attributes:[{Name:generic.maxHealth,Base:40}],Health:40.0f}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon skeleton ~2 ~ ~ {NoAI:1b,Silent:1b,PersistenceRequired:1b, Attributes:[{Name:generic.maxHealth,Base:40}],Health:40.0f}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon skeleton ~-2 ~ ~ {NoAI:1b,Silent:1b,PersistenceRequired:1b, Attributes:[{Name:generic.maxHealth,Base:40}],Health:40.0f}");
				}
			}
			{
				// The diagonal summons repeat the tier-three tag, so any change to the skeleton's
				// stats has to be made in all eight command strings.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon skeleton ~-1 ~ ~-1 {NoAI:1b,Silent:1b,PersistenceRequired:1b, Attributes:[{Name:generic.maxHealth,Base:40}],Health:40.0f}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon skeleton ~1 ~ ~-1 {NoAI:1b,Silent:1b,PersistenceRequired:1b, Attributes:[{Name:generic.maxHealth,Base:40}],Health:40.0f}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon skeleton ~1 ~ ~1 {NoAI:1b,Silent:1b,PersistenceRequired:1b, Attributes:[{Name:generic.maxHealth,Base:40}],Health:40.0f}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon skeleton ~-1 ~ ~1 {NoAI:1b,Silent:1b,PersistenceRequired:1b, Attributes:[{Name:generic.maxHealth,Base:40}],Health:40.0f}");
				}
			}
			// The tier-three cost is -80 through func_195068_e. It applies only to a PlayerEntity,
			// though only a player can pass the level check anyway.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_195068_e(-80);
			}
		}
	}
}
