// Stands in for the game's LivingEntity: held items, the hand in use and the arrows stuck in it.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
	private Hand activeHand;
	private int useCount, arrows;

	protected LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public ItemStack func_184586_b(Hand hand) {
		return held.getOrDefault(hand, ItemStack.field_190927_a);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		held.put(hand, stack);
	}

	public Hand func_184600_cs() {
		return activeHand == Hand.OFF_HAND ? Hand.OFF_HAND : Hand.MAIN_HAND;
	}

	public boolean func_184587_cr() {
		return activeHand != null;
	}

	/**
	 * Takes any hand, even an empty one or while another is active, which the game ignores; an
	 * empty hand throws here, its stack having no item.
	 */
	public void func_184598_c(Hand hand) {
		activeHand = hand;
		useCount = func_184586_b(hand).func_77973_b().func_77626_a(func_184586_b(hand));
	}

	public void func_184597_cx() {
		activeHand = null;
	}

	// One tick of the item in use.
	public void func_184608_ct() {
		if (activeHand != null)
			func_184586_b(activeHand).func_77973_b().onUsingTick(func_184586_b(activeHand), this, useCount--);
	}

	public void func_213334_d(Hand hand) {
	}

	public void func_85034_r(int count) {
		arrows = count;
	}

	public int func_85035_bI() {
		return arrows;
	}
}
