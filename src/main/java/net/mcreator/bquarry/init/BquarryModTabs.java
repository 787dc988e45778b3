/*
 * Owns the creative tab register that BquarryCustomCreativeTab adds its tab to, and also lists the
 * mod's items in one vanilla tab. buildTabContentsVanilla runs for each tab's contents event on
 * the mod bus and acts only when the key is CreativeModeTabs.f_256869_.
 */
package net.mcreator.bquarry.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BquarryModTabs {
	/**
	 * Registered tabs exist only once this register is attached to the mod event bus.
	 * BquarryCustomCreativeTab's BQUARRY_TAB must be added before this register's event fires.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"bquarry");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Vanilla tab keys are shared ResourceKey constants, so == picks out this one tab. Every
		// other tab, the mod's own included, passes through unchanged.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// Passes the same 31 items as the custom tab but in a different order. An item added
			// to BquarryModItems appears here only if a line is added here too.
			tabData.m_246326_(BquarryModItems.SILK_TOUCH_UPGRADE.get());
			tabData.m_246326_(BquarryModItems.VOID_UPGRADE.get());
			tabData.m_246326_(BquarryModItems.VOID_UPGRADE_2.get());
			tabData.m_246326_(BquarryModItems.VOID_UPGRADE_3.get());
			tabData.m_246326_(BquarryModItems.FORTUNE_UPGRADE_1.get());
			tabData.m_246326_(BquarryModItems.FORTUNE_UPGRADE_2.get());
			tabData.m_246326_(BquarryModItems.FORTUNE_UPGRADE_3.get());
			tabData.m_246326_(BquarryModItems.FORTUNE_UPGRADE_4.get());
			tabData.m_246326_(BquarryModItems.FORTUNE_UPGRADE_5.get());
			tabData.m_246326_(BquarryModItems.FORTUNE_UPGRADE_6.get());
			tabData.m_246326_(BquarryModItems.FORTUNE_UPGRADE_7.get());
			tabData.m_246326_(BquarryModItems.FORTUNE_UPGRADE_8.get());
			tabData.m_246326_(BquarryModItems.FORTUNE_UPGRADE_9.get());
			tabData.m_246326_(BquarryModItems.FORTUNE_UPGRADE_10.get());
			tabData.m_246326_(BquarryModItems.EFFICIENCY_UPGRADE_1.get());
			tabData.m_246326_(BquarryModItems.EFFICIENCY_UPGRADE_2.get());
			tabData.m_246326_(BquarryModItems.EFFICIENCY_UPGRADE_3.get());
			tabData.m_246326_(BquarryModItems.EFFICIENCY_UPGRADE_4.get());
			tabData.m_246326_(BquarryModItems.EFFICIENCY_UPGRADE_5.get());
			tabData.m_246326_(BquarryModItems.EFFICIENCY_UPGRADE_6.get());
			tabData.m_246326_(BquarryModItems.EFFICIENCY_UPGRADE_7.get());
			tabData.m_246326_(BquarryModItems.EFFICIENCY_UPGRADE_8.get());
			tabData.m_246326_(BquarryModItems.EFFICIENCY_UPGRADE_9.get());
			tabData.m_246326_(BquarryModItems.EFFICIENCY_UPGRADE_10.get());
			tabData.m_246326_(BquarryModItems.AREA_UPGRADE_1.get());
			tabData.m_246326_(BquarryModItems.AREA_UPGRADE_2.get());
			tabData.m_246326_(BquarryModItems.AREA_UPGRADE_3.get());
			tabData.m_246326_(BquarryModItems.AREA_UPGRADE_4.get());
			tabData.m_246326_(BquarryModItems.AREA_UPGRADE_5.get());
			tabData.m_246326_(BquarryModItems.QUARRY_WRENCH.get());
			// The quarry comes last and goes in through its block's item, which exists only
			// because BquarryModItems registers a BlockItem for it.
			tabData.m_246326_(BquarryModBlocks.QUARRY.get().m_5456_());
		}
	}
}
