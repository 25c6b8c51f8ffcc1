// The game's part in a short run: loads the mod, then a player of the level given uses a magic wand with the enchantments given.
package example;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.alzragsarcaneworld.item.MagicWandItem;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
	// Arguments: the player's experience level, then the wand's enchantments as name=level.
	public static void main(String[] args) throws Exception {
		Game.load();
		System.out.println("items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("enchantments: " + ForgeRegistries.ENCHANTMENTS.getKeys());
		System.out.println("entity types: " + ForgeRegistries.ENTITIES.getKeys());
		Item wand = MagicWandItem.item;
		ItemStack stack = new ItemStack(wand);
		List<ITextComponent> tooltip = new ArrayList<>();
		wand.func_77624_a(stack, null, tooltip, null);
		System.out.println("wand tooltip: " + tooltip + "; use: " + wand.func_77661_b(stack) + " for " + wand.func_77626_a(stack) + " ticks; durability: "
				+ wand.func_77612_l());
		System.out.println("wand main-hand modifiers: " + wand.func_111205_h(EquipmentSlotType.MAINHAND));

		World world = new World(new MinecraftServer());
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_71068_ca = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		for (int i = 1; i < args.length; i++) {
			String[] enchantment = args[i].split("=");
			Enchantment found = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("alzrags_arcane_world:" + enchantment[0]));
			if (found == null)
				System.out.println("no enchantment named " + enchantment[0]);
			else
				stack.func_77966_a(found, enchantment.length > 1 ? Integer.parseInt(enchantment[1]) : 1);
		}
		player.func_184611_a(Hand.MAIN_HAND, stack);
		System.out.println("wand enchantments: " + stack.enchantments.size() + "; experience before: " + experience(player));
		System.out.println("right-click with the wand:");
		Game.rightClick(player, Hand.MAIN_HAND);
		System.out.println("status messages: " + player.messages + "; experience after: " + experience(player));
		MagicWandItem.ArrowCustomEntity shot = (MagicWandItem.ArrowCustomEntity) world.entities.get(0);
		System.out.println("projectile: " + describe(shot));
		System.out.println("sounds: " + world.sounds);
		System.out.println("wand damage: " + stack.damage + "; use ended: " + !player.func_184587_cr());

		player.messages.clear();
		System.out.println("experience orb of 5 points picked up:");
		Game.pickupXp(player, 5);
		System.out.println("status messages: " + player.messages + "; experience after: " + experience(player));

		ServerPlayerEntity target = new ServerPlayerEntity(world);
		target.func_70107_b(0, 0, 10);
		shot.hit(target);
		System.out.println("target's arrow count after the strike: " + target.func_85035_bI());
		shot.land();
		shot.func_70071_h_();
		System.out.println("projectile removed after a tick in the ground: " + shot.field_70128_L);
		World client = new World(null);
		// The stubbed SpawnEntity returns the client's copy straight from handle when given a
		// world, whereas Forge's handle is static, takes the message and a network context
		// supplier, and returns nothing.
		Entity copy = ((FMLPlayMessages.SpawnEntity) shot.func_213297_N()).handle(client);
		System.out.println(String.format("client's copy: %s at (%.2f, %.2f, %.2f), drawn as %s", copy.getClass().getSimpleName(), copy.func_226277_ct_(),
				copy.func_226278_cu_(), copy.func_226281_cx_(), ((IRendersAsItem) copy).func_184543_l().func_77973_b().getRegistryName()));
		System.out.println("shot at the target: " + describe(MagicWandItem.shoot(player, target)));
		System.out.println("sound: " + world.sounds.get(world.sounds.size() - 1));

		Game.client();
		EntityRendererManager renderers = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(renderers);
		System.out.println("projectile renderer: " + renderers.renderers.get(MagicWandItem.arrow).getClass().getSimpleName());
	}

	private static String experience(PlayerEntity player) {
		return "level " + player.field_71068_ca + ", points " + player.field_71067_cb;
	}

	private static String describe(AbstractArrowEntity shot) {
		return String.format("at (%.2f, %.2f, %.2f), motion %s, damage %s, knockback %s, critical %s, silent %s, pickup %s", shot.func_226277_ct_(),
				shot.func_226278_cu_(), shot.func_226281_cx_(), shot.motion, shot.damage, shot.knockback, shot.critical, shot.silent, shot.field_70251_a);
	}
}
