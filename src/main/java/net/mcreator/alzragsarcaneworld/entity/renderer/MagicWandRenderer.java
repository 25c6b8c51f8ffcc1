/*
 * Client-only hook that, when Forge fires ModelRegistryEvent, binds the wand projectile entity
 * type to a SpriteRenderer, which draws each projectile as the stack it reports through
 * IRendersAsItem.
 */
package net.mcreator.alzragsarcaneworld.entity.renderer;

import net.mcreator.alzragsarcaneworld.item.MagicWandItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class MagicWandRenderer {
	/**
	 * An instance of this is registered on the mod event bus by the wand element's constructor, so
	 * its subscriber is an instance method.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MagicWandItem.arrow,
					renderManager -> new SpriteRenderer<MagicWandItem.ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
