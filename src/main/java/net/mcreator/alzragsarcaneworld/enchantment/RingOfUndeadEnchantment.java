/*
 * Declares the ring_of_undead enchantment. A supplier queued in initElements becomes the
 * registered object when the enchantment Register event fires, and the holder picks that object up
 * by the name below. Its settings match heal_self's apart from name and sort id.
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
public class RingOfUndeadEnchantment extends AlzragsArcaneWorldModElements.ModElement {
	@ObjectHolder("alzrags_arcane_world:ring_of_undead")
	public static final Enchantment enchantment = null;
	public RingOfUndeadEnchantment(AlzragsArcaneWorldModElements instance) {
		// Sort id 6 puts its supplier between heal_self (5) and experienced (7) in the enchantment
		// list.
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// "ring_of_undead" has to match the holder's path under the mod id, or the holder will not
		// reach the registered object.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("ring_of_undead"));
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
			// Three levels; the test expects four skeletons at level 1, eight at level 2, and the
			// same eight with stronger tags at level 3.
			return 3;
		}

		@Override
		protected boolean func_77326_a(Enchantment ench) {
			// Identity check against the filled holder, so no other instance counts as this
			// enchantment.
			if (ench == RingOfUndeadEnchantment.enchantment) {
				return true;
			}
			return false;
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			// Any item other than the wand, compared by reference, is refused at the table.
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
