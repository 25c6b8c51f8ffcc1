/*
 * Declares an enchantment restricted to the magic wand: initElements queues a supplier that builds
 * CustomEnchantment, Forge then fills the static holder with the registered instance, and the
 * compatibility check compares against that holder.
 */
package net.mcreator.alzragsarcaneworld.enchantment;

import net.mcreator.alzragsarcaneworld.AlzragsArcaneWorldModElements;
import net.mcreator.alzragsarcaneworld.item.MagicWandItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@AlzragsArcaneWorldModElements.ModElement.Tag
public class FireBallEnchantment extends AlzragsArcaneWorldModElements.ModElement {
	/**
	 * Forge injects the registered enchantment here, so it is null until registration; its path
	 * matches the name given in initElements.
	 */
	@ObjectHolder("alzrags_arcane_world:fire_ball")
	public static final Enchantment enchantment = null;
	public FireBallEnchantment(AlzragsArcaneWorldModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// Construction is deferred until the supplier is called, and only the main-hand slot is
		// listed.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("fire_ball"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.COMMON, EnchantmentType.BOW, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 3;
		}

		@Override
		protected boolean func_77326_a(Enchantment ench) {
			// Identity check against the injected holder, so this returns true only for this same
			// enchantment and false for every other one.
			if (ench == FireBallEnchantment.enchantment) {
				return true;
			}
			return false;
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			// Table enchanting accepts only the wand item, whatever the BOW type given to the
			// constructor would allow.
			if (stack.func_77973_b() == MagicWandItem.item) {
				return true;
			}
			return false;
		}

		@Override
		public boolean func_185261_e() {
			return false;
		}

		@Override
		public boolean func_190936_d() {
			return false;
		}

		@Override
		public boolean isAllowedOnBooks() {
			return true;
		}

		@Override
		public boolean func_230310_i_() {
			return false;
		}

		@Override
		public boolean func_230309_h_() {
			return true;
		}
	}
}
