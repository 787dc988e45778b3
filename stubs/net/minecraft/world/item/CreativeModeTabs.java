// Stands in for Minecraft's CreativeModeTabs: the vanilla tabs, registered at bootstrap.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256788_ = register("building_blocks", Items.f_41905_);
	public static final ResourceKey<CreativeModeTab> f_256869_ = register("tools_and_utilities", Items.f_42390_);

	/**
	 * Tabs in this stub get no row, column or item generator, unlike Minecraft's.
	 */
	private static ResourceKey<CreativeModeTab> register(String id, Item icon) {
		ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(id));
		Registry.m_122965_(BuiltInRegistries.f_279662_, key.m_135782_(),
				CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + id)).m_257737_(() -> new ItemStack(icon)).m_257652_());
		return key;
	}
}
