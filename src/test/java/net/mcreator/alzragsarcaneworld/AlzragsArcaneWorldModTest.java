/*
 * Drives the mod through the stubbed game. It loads the mod once, then checks registration, the
 * wand's properties and shot, the projectile's life, each enchantment's table rules, the spell
 * tiers and their experience costs, the pickup bonus, and the cases where nothing must happen. The
 * helpers build a player holding an enchanted stack and cast each spell on a fresh server, so
 * every cast's sent commands can be compared whole.
 */
package net.mcreator.alzragsarcaneworld;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.Game;
import net.mcreator.alzragsarcaneworld.enchantment.ExperiencedEnchantment;
import net.mcreator.alzragsarcaneworld.enchantment.FireBallEnchantment;
import net.mcreator.alzragsarcaneworld.enchantment.HealSelfEnchantment;
import net.mcreator.alzragsarcaneworld.enchantment.RingOfUndeadEnchantment;
import net.mcreator.alzragsarcaneworld.enchantment.ZoneOfLightningEnchantment;
import net.mcreator.alzragsarcaneworld.item.BasicProjectileItem;
import net.mcreator.alzragsarcaneworld.item.MagicWandItem;
import net.mcreator.alzragsarcaneworld.procedures.ExperiencedUseProcedure;
import net.mcreator.alzragsarcaneworld.procedures.FireBallCastProcedure;
import net.mcreator.alzragsarcaneworld.procedures.HealSelfCastProcedure;
import net.mcreator.alzragsarcaneworld.procedures.RingOfUndeadCastProcedure;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class AlzragsArcaneWorldModTest {
	// The holders are filled once the mod loads.
	private static Enchantment[] enchantments;
	/**
	 * The three enchantments that cast on a right-click; zone_of_lightning and experienced are
	 * left out.
	 */
	private static List<Enchantment> spells;
	/**
	 * JUnit makes a new instance for every test, so each test gets its own server and world; the
	 * main-hand test's last check relies on this server never receiving a command.
	 */
	private final MinecraftServer server = new MinecraftServer();
	private final World world = new World(server);

	@BeforeAll
	static void load() throws Exception {
		// Load first: the holders are static fields filled during loading, so reading them any
		// earlier would store nulls in these arrays.
		Game.load();
		enchantments = new Enchantment[] {FireBallEnchantment.enchantment, ZoneOfLightningEnchantment.enchantment, HealSelfEnchantment.enchantment,
				RingOfUndeadEnchantment.enchantment, ExperiencedEnchantment.enchantment};
		spells = Arrays.asList(FireBallEnchantment.enchantment, HealSelfEnchantment.enchantment, RingOfUndeadEnchantment.enchantment);
	}

	/**
	 * Sets field_71068_ca, which the example prints as the player's level, and enchants the stack
	 * only when an enchantment is given, so null yields a plain stack.
	 */
	private static ServerPlayerEntity holding(World world, Item item, Enchantment enchantment, int level, int experience) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_71068_ca = experience;
		ItemStack stack = new ItemStack(item);
		if (enchantment != null)
			stack.func_77966_a(enchantment, level);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		return player;
	}

	// A right-click on a fresh server; checks the points it cost and returns the commands sent.
	private static List<String> cast(Item item, Enchantment enchantment, int level, int experience, int cost) {
		// A new server per cast keeps its received list to this cast's commands alone.
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = holding(new World(server), item, enchantment, level, experience);
		Game.rightClick(player, Hand.MAIN_HAND);
		// The points field must end at cost, e.g. -15 after a level-1 spell.
		assertEquals(cost, player.field_71067_cb);
		return server.func_195571_aL().received;
	}

	/**
	 * Expected commands carry the "[permission 4] " prefix that the received list puts on each
	 * one.
	 */
	private static List<String> commands(String... commands) {
		List<String> sent = new ArrayList<>();
		for (String command : commands)
			sent.add("[permission 4] " + command);
		return sent;
	}

	@Test
	void loadingRegistersEverythingUnderTheModIdAndFillsTheHolders() {
		assertEquals("[alzrags_arcane_world:basic_projectile, alzrags_arcane_world:magic_wand]", ForgeRegistries.ITEMS.getKeys().toString());
		assertEquals("[alzrags_arcane_world:entitybulletmagic_wand]", ForgeRegistries.ENTITIES.getKeys().toString());
		assertSame(MagicWandItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("alzrags_arcane_world:entitybulletmagic_wand")));
		assertSame(MagicWandItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("alzrags_arcane_world:magic_wand")));
		assertSame(BasicProjectileItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("alzrags_arcane_world:basic_projectile")));
		String[] names = {"fire_ball", "zone_of_lightning", "heal_self", "ring_of_undead", "experienced"};
		// Exactly the mod's five enchantments must be present, each found by its name and the same
		// object as the holder at the same index of the enchantments array.
		assertEquals(5, ForgeRegistries.ENCHANTMENTS.getKeys().size());
		for (int i = 0; i < names.length; i++)
			assertSame(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("alzrags_arcane_world:" + names[i])), enchantments[i], names[i]);
	}

	@Test
	void wandItem() {
		Item wand = MagicWandItem.item;
		ItemStack stack = new ItemStack(wand);
		List<ITextComponent> tooltip = new ArrayList<>();
		wand.func_77624_a(stack, world, tooltip, null);
		assertEquals("[A powerfull tool containing the magic of the ages.]", tooltip.toString());
		assertEquals(UseAction.SPEAR, wand.func_77661_b(stack));
		assertEquals(72000, wand.func_77626_a(stack));
		assertEquals(100, wand.func_77612_l());
		assertEquals("{generic.attack_damage=[Ranged item modifier cb3f55d3-645c-4f38-a497-9c13a33db5cf: ADDITION 0.0], "
				+ "generic.attack_speed=[Ranged item modifier fa233e1c-4180-4865-b01b-bcce9785aca3: ADDITION -2.4]}",
				wand.func_111205_h(EquipmentSlotType.MAINHAND).toString());
		// Every slot other than the main hand must have no modifiers.
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			assertEquals(slot == EquipmentSlotType.MAINHAND, !wand.func_111205_h(slot).isEmpty(), slot.name());
	}

	@Test
	void rightClickFiresOneProjectileAlongTheLook() {
		ServerPlayerEntity player = holding(world, MagicWandItem.item, null, 0, 0);
		// With this field at 90, the expected motion is -5 along x and 0 along z.
		player.field_70177_z = 90;
		Game.rightClick(player, Hand.MAIN_HAND);
		assertEquals(1, world.entities.size());
		MagicWandItem.ArrowCustomEntity shot = (MagicWandItem.ArrowCustomEntity) world.entities.get(0);
		assertEquals(-5, shot.motion.field_72450_a, 1e-6);
		assertEquals(0, shot.motion.field_72449_c, 1e-6);
		assertEquals(5, shot.damage);
		assertEquals(5, shot.knockback);
		assertTrue(shot.critical && shot.silent);
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, shot.field_70251_a);
		assertEquals(1, world.sounds.size());
		assertTrue(world.sounds.get(0).startsWith("minecraft:block.beacon.ambient"), world.sounds.get(0));
		// One use costs one point of wand damage and must leave the use already ended.
		assertEquals(1, player.func_184614_ca().damage);
		assertFalse(player.func_184587_cr());
	}

	@Test
	void shootAimsAtTheTarget() {
		ServerPlayerEntity shooter = new ServerPlayerEntity(world), target = new ServerPlayerEntity(world);
		target.func_70107_b(0, 0, 10);
		MagicWandItem.ArrowCustomEntity shot = MagicWandItem.shoot(shooter, target);
		// From eye height 1.52 to 1.1 below the target's eyes, raised 0.2 a block: (0, 1, 10) at speed 5.
		assertEquals(5 / Math.sqrt(101), shot.motion.field_72448_b, 1e-6);
		assertEquals(50 / Math.sqrt(101), shot.motion.field_72449_c, 1e-6);
		assertEquals(5, shot.damage);
		assertEquals(5, shot.knockback);
		// The shot must also be the only entity this test's world holds.
		assertEquals(Collections.singletonList(shot), world.entities);
	}

	@Test
	void projectileStrikesLandsAndReachesTheClient() {
		ServerPlayerEntity target = new ServerPlayerEntity(world);
		MagicWandItem.ArrowCustomEntity shot = MagicWandItem.shoot(new ServerPlayerEntity(world), target);
		// The target starts with 2 arrows and must still have 2 after the hit.
		target.func_85034_r(2);
		shot.hit(target);
		assertEquals(2, target.func_85035_bI());
		// A tick before landing keeps the shot alive; after land, the next tick removes it.
		shot.func_70071_h_();
		assertFalse(shot.field_70128_L);
		shot.land();
		shot.func_70071_h_();
		assertTrue(shot.field_70128_L);
		// The client copy built from the spawn message must have the same type and z position and
		// be drawn with the basic projectile item.
		Entity copy = ((FMLPlayMessages.SpawnEntity) shot.func_213297_N()).handle(new World(null));
		assertSame(MagicWandItem.arrow, copy.func_200600_R());
		assertEquals(shot.func_226281_cx_(), copy.func_226281_cx_());
		assertSame(BasicProjectileItem.item, ((IRendersAsItem) copy).func_184543_l().func_77973_b());
	}

	@Test
	void modelRegistrationGivesTheProjectileASpriteRenderer() {
		// Model registration is posted first; loading the renderers afterwards must map the
		// projectile type to a sprite renderer.
		Game.client();
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		assertTrue(manager.renderers.get(MagicWandItem.arrow) instanceof SpriteRenderer);
	}

	@Test
	void enchantmentsGoOnTheWandAlone() {
		ItemStack wand = new ItemStack(MagicWandItem.item), other = new ItemStack(BasicProjectileItem.item);
		// Top levels in the order of the enchantments array: fire_ball, zone_of_lightning,
		// heal_self and ring_of_undead stop at 3, experienced at 5.
		int[] maxLevels = {3, 3, 3, 3, 5};
		for (int i = 0; i < enchantments.length; i++) {
			assertTrue(enchantments[i].canApplyAtEnchantingTable(wand));
			assertFalse(enchantments[i].canApplyAtEnchantingTable(other));
			assertEquals(1, enchantments[i].func_77319_d());
			assertEquals(maxLevels[i], enchantments[i].func_77325_b());
		}
	}

	@Test
	void fireBallTiers() {
		Enchantment fireBall = FireBallEnchantment.enchantment;
		// Tier n needs enchantment level n and a matching player level: level 1 with 2 costs 15
		// points, level 2 with 4 costs 35, and level 3 with 7 costs 80. Fire ball power goes 2, 4,
		// 7.
		assertEquals(commands("/summon fireball ~ ~1 ~ {ExplosionPower:2}"), cast(MagicWandItem.item, fireBall, 1, 2, -15));
		assertEquals(commands("/summon fireball ~ ~1 ~ {ExplosionPower:4}"), cast(MagicWandItem.item, fireBall, 2, 4, -35));
		assertEquals(commands("/summon fireball ~ ~1 ~ {ExplosionPower:7}"), cast(MagicWandItem.item, fireBall, 3, 7, -80));
	}

	@Test
	void healSelfTiers() {
		Enchantment healSelf = HealSelfEnchantment.enchantment;
		assertEquals(commands("/effect give @p regeneration 10 1"), cast(MagicWandItem.item, healSelf, 1, 2, -15));
		// Level 1 only regenerates; level 2 adds absorption; level 3 regenerates longer and
		// stronger and raises absorption.
		assertEquals(commands("/effect give @p regeneration 10 2", "/effect give @p absorption 100 1"), cast(MagicWandItem.item, healSelf, 2, 4, -35));
		assertEquals(commands("/effect give @p regeneration 15 3", "/effect give @p absorption 100 2"), cast(MagicWandItem.item, healSelf, 3, 7, -80));
	}

	@Test
	void ringOfUndeadTiers() {
		Enchantment ring = RingOfUndeadEnchantment.enchantment;
		// Level 1 places four skeletons two blocks away along each axis; level 2 adds the four
		// diagonal corners one block out.
		List<String> four = commands("summon skeleton ~ ~ ~2 {NoAI:1}", "summon skeleton ~ ~ ~-2 {NoAI:1}", "summon skeleton ~2 ~ ~ {NoAI:1}",
				"summon skeleton ~-2 ~ ~ {NoAI:1}");
		assertEquals(four, cast(MagicWandItem.item, ring, 1, 2, -15));
		List<String> eight = new ArrayList<>(four);
		eight.addAll(commands("summon skeleton ~-1 ~ ~-1 {NoAI:1}", "summon skeleton ~1 ~ ~-1 {NoAI:1}", "summon skeleton ~1 ~ ~1 {NoAI:1}",
				"summon skeleton ~-1 ~ ~1 {NoAI:1}"));
		assertEquals(eight, cast(MagicWandItem.item, ring, 2, 4, -35));
		List<String> strong = cast(MagicWandItem.item, ring, 3, 7, -80);
		assertEquals(8, strong.size());
		for (int i = 0; i < 8; i++)
			assertEquals(eight.get(i).replace("{NoAI:1}",
					"{NoAI:1b,Silent:1b,PersistenceRequired:1b, Attributes:[{Name:generic.maxHealth,Base:40}],Health:40.0f}"), strong.get(i));
	}

	@Test
	void experiencedAddsItsLevelsBonusOnPickup() {
		// The bonus doubles per level from 10: level 3 with a 3-point orb should leave 3 + 40 = 43
		// points, while level 0 is a plain wand and gets just the 3.
		int[] bonus = {0, 10, 20, 40, 80, 160};
		for (int level = 0; level < bonus.length; level++) {
			ServerPlayerEntity player = holding(world, MagicWandItem.item, level == 0 ? null : ExperiencedEnchantment.enchantment, level, 0);
			Game.pickupXp(player, 3);
			assertEquals(3 + bonus[level], player.field_71067_cb, "level " + level);
		}
	}

	@Test
	void tiersNeedTheExactLevelAndTheirExperience() {
		for (Enchantment spell : spells) {
			// One player level short of each tier casts nothing and costs nothing: 1 for tier 1, 3
			// for tier 2 and 6 for tier 3. Enchantment level 4 has no tier, even at player level
			// 30.
			assertEquals(Collections.emptyList(), cast(MagicWandItem.item, spell, 1, 1, 0));
			assertEquals(Collections.emptyList(), cast(MagicWandItem.item, spell, 2, 3, 0));
			assertEquals(Collections.emptyList(), cast(MagicWandItem.item, spell, 3, 6, 0));
			assertEquals(Collections.emptyList(), cast(MagicWandItem.item, spell, 4, 30, 0));
		}
	}

	@Test
	void spellsNeedTheWandInTheMainHandOnAServer() {
		for (Enchantment spell : spells) {
			// Three ways to get nothing: another item in the main hand, the off-hand event, and a
			// world without a server.
			assertEquals(Collections.emptyList(), cast(BasicProjectileItem.item, spell, 1, 2, 0));
			ServerPlayerEntity player = holding(world, MagicWandItem.item, spell, 1, 2);
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, Hand.OFF_HAND));
			assertEquals(0, player.field_71067_cb);
			ServerPlayerEntity onClient = holding(new World(null), MagicWandItem.item, spell, 1, 2);
			Game.rightClick(onClient, Hand.MAIN_HAND);
			assertEquals(Collections.emptyList(), onClient.messages);
		}
		// None of these casts may reach this test's own server either.
		assertEquals(Collections.emptyList(), server.func_195571_aL().received);
	}

	@Test
	void procedureWithoutAnEntityReturns() {
		// An empty dependency map must not throw.
		assertDoesNotThrow(() -> FireBallCastProcedure.executeProcedure(new HashMap<>()));
		assertDoesNotThrow(() -> HealSelfCastProcedure.executeProcedure(new HashMap<>()));
		assertDoesNotThrow(() -> RingOfUndeadCastProcedure.executeProcedure(new HashMap<>()));
		assertDoesNotThrow(() -> ExperiencedUseProcedure.executeProcedure(new HashMap<>()));
	}

	@Test
	void wandFiresOnlyOnAServerForAPlayer() {
		World client = new World(null);
		ServerPlayerEntity onClient = holding(client, MagicWandItem.item, null, 0, 0);
		Game.rightClick(onClient, Hand.MAIN_HAND);
		// A non-player living entity uses the wand as well.
		LivingEntity mob = new LivingEntity(null, world) {
		};
		mob.func_184611_a(Hand.MAIN_HAND, new ItemStack(MagicWandItem.item));
		mob.func_184598_c(Hand.MAIN_HAND);
		mob.func_184608_ct();
		// Neither the client-side player nor the mob may spawn a shot, and both uses must stay
		// active.
		assertTrue(client.entities.isEmpty() && world.entities.isEmpty());
		assertTrue(onClient.func_184587_cr() && mob.func_184587_cr());
	}
}
