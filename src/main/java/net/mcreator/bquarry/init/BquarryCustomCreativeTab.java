/*
 * Defines the mod's own creative tab and fills it. The tab goes into BquarryModTabs.REGISTRY with
 * an icon supplier that builds a quarry ItemStack. buildTabContents listens on the mod bus and
 * answers the contents event only for this tab's key, passing all 31 items that BquarryModItems
 * registers.
 */
package net.mcreator.bquarry.init;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "bquarry", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BquarryCustomCreativeTab {
	/**
	 * The register call runs when this class is loaded, and that must happen before the tab
	 * register's event fires, since a DeferredRegister throws on entries added after it. The
	 * builder lambda and the icon lambda run later, so the quarry block can be looked up through
	 * get() without failing during static init.
	 */
	public static final RegistryObject<CreativeModeTab> BQUARRY_TAB = BquarryModTabs.REGISTRY.register("bquarry_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.bquarry.bquarry_tab"))
					.m_257737_(() -> new ItemStack(BquarryModBlocks.QUARRY.get())).m_257652_());

	@SubscribeEvent
	public static void buildTabContents(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab. ResourceKey values are interned, so == matches only this
		// tab's key and every other tab is skipped.
		if (tabData.getTabKey() == BQUARRY_TAB.getKey()) {
			// The calls run in sequence and the tab shows entries in the order received. The
			// quarry is reached through its block, and its item comes from the BlockItem
			// registered in BquarryModItems.
			tabData.m_246326_(BquarryModBlocks.QUARRY.get().m_5456_());
			tabData.m_246326_(BquarryModItems.QUARRY_WRENCH.get());
			tabData.m_246326_(BquarryModItems.SILK_TOUCH_UPGRADE.get());
			tabData.m_246326_(BquarryModItems.VOID_UPGRADE.get());
			tabData.m_246326_(BquarryModItems.VOID_UPGRADE_2.get());
			tabData.m_246326_(BquarryModItems.VOID_UPGRADE_3.get());
			tabData.m_246326_(BquarryModItems.AREA_UPGRADE_1.get());
			tabData.m_246326_(BquarryModItems.AREA_UPGRADE_2.get());
			tabData.m_246326_(BquarryModItems.AREA_UPGRADE_3.get());
			tabData.m_246326_(BquarryModItems.AREA_UPGRADE_4.get());
			tabData.m_246326_(BquarryModItems.AREA_UPGRADE_5.get());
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
		}
	}
}
