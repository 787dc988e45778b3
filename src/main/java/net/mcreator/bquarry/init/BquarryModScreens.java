/*
 * On the client only, links the quarry menu type to QuarryGUIScreen's constructor during client
 * setup. The link is queued with enqueueWork because setup listeners run in parallel, and the
 * screen table is not built for concurrent writes.
 */
package net.mcreator.bquarry.init;

import net.mcreator.bquarry.client.gui.QuarryGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BquarryModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> MenuScreens.m_96206_(BquarryModMenus.QUARRY_GUI.get(), QuarryGUIScreen::new));
	}
}
