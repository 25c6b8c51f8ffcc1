// Stands in for the game's IItemProvider, which an ItemStack is built from.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
