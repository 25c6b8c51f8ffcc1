/*
 * Queues a supplier that builds the item when the item Register event fires; the item names itself
 * in its constructor, so every instance carries basic_projectile.
 */
package net.mcreator.alzragsarcaneworld.item;

import net.mcreator.alzragsarcaneworld.AlzragsArcaneWorldModElements;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain item. The wand's projectile is drawn as it.
 */
@AlzragsArcaneWorldModElements.ModElement.Tag
public class BasicProjectileItem extends AlzragsArcaneWorldModElements.ModElement {
	@ObjectHolder("alzrags_arcane_world:basic_projectile")
	public static final Item item = null;
	public BasicProjectileItem(AlzragsArcaneWorldModElements instance) {
		// Sort id 1 means this is initialised before every other element shown here.
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties());
			setRegistryName("basic_projectile");
		}
	}
}
