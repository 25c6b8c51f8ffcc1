/*
 * The four public lists are shared. Each element appends suppliers to them from initElements, and
 * the mod class reads them only when Forge's registry events fire, so every element has finished
 * queueing by then. Elements get this instance through a public one-argument constructor, the only
 * constructor the scan looks up.
 */
package net.mcreator.alzragsarcaneworld;

import org.objectweb.asm.Type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged as a mod element in Forge's scan data, constructs each with this
 * instance, and lets them fill the lists in the order of their sort ids.
 */
public class AlzragsArcaneWorldModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public AlzragsArcaneWorldModElements() {
		// Any reflective failure, such as a tagged class without that constructor or a constructor
		// that throws, stops loading as an IllegalStateException; a tagged class that is not a
		// ModElement fails the cast instead.
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName())
								.getConstructor(AlzragsArcaneWorldModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Sorting before initElements fixes the order entries land in the lists: BasicProjectile
		// (1) queues before HealSelf (5), RingOfUndead (6) and Experienced (7). Equal ids keep
		// scan order, since the sort is stable.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public abstract static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final AlzragsArcaneWorldModElements elements;
		protected final int sortid;

		public ModElement(AlzragsArcaneWorldModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element goes first, e.g. 1 - 5 = -4 puts sort id 1 ahead of 5.
			return this.sortid - other.sortid;
		}
	}
}
