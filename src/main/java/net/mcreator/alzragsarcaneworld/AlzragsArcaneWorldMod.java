/*
 * Startup happens in two steps. The constructor builds the element registry, whose elements only
 * queue suppliers, and subscribes this object to the mod event bus. Later, each registry's
 * Register event calls that kind's queued suppliers and registers the results in one batch.
 */
package net.mcreator.alzragsarcaneworld;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.function.Supplier;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start. Forge constructs it, and it registers the elements' items, enchantments and
 * entity types when each registry's event fires on the mod event bus.
 */
@Mod("alzrags_arcane_world")
public class AlzragsArcaneWorldMod {
	public static final Logger LOGGER = LogManager.getLogger(AlzragsArcaneWorldMod.class);
	public AlzragsArcaneWorldModElements elements;

	public AlzragsArcaneWorldMod() {
		elements = new AlzragsArcaneWorldModElements();
		// Registering the instance, not the class, is what lets the non-static handlers below
		// receive events; elements must already be set by now, since every handler reads it.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Objects are created only here, one per supplier; with no queued items the array is empty
		// and nothing is added.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().registerAll(elements.enchantments.stream().map(Supplier::get).toArray(Enchantment[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
