/*
 * Builds a QuarryWorld, then checks that the mod's registrations resolve under the bquarry
 * namespace and link to each other: the quarry block and its block item, 31 items in all, the
 * block entity type the world's quarry uses, the menu type whose screen factory builds a
 * QuarryGUIScreen, and the mod's tab. The second test reads each tab as a list of registry-name
 * strings and compares it with orders that concat builds from UPGRADES_IN_MOD_TAB.
 */
package net.mcreator.bquarry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.mcreator.bquarry.client.gui.QuarryGUIScreen;
import net.mcreator.bquarry.init.BquarryModItems;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

class LoadingTest {
	/**
	 * Kept in the mod tab's order. The second test slices it by index, so these ranges are fixed:
	 * 0 to 3 are silk touch and the voids, 4 to 8 area, 9 to 18 efficiency and 19 to 28 fortune,
	 * 29 names in all.
	 */
	private static final List<String> UPGRADES_IN_MOD_TAB = List.of("silk_touch_upgrade", "void_upgrade", "void_upgrade_2", "void_upgrade_3",
			"area_upgrade_1", "area_upgrade_2", "area_upgrade_3", "area_upgrade_4", "area_upgrade_5",
			"efficiency_upgrade_1", "efficiency_upgrade_2", "efficiency_upgrade_3", "efficiency_upgrade_4", "efficiency_upgrade_5",
			"efficiency_upgrade_6", "efficiency_upgrade_7", "efficiency_upgrade_8", "efficiency_upgrade_9", "efficiency_upgrade_10",
			"fortune_upgrade_1", "fortune_upgrade_2", "fortune_upgrade_3", "fortune_upgrade_4", "fortune_upgrade_5",
			"fortune_upgrade_6", "fortune_upgrade_7", "fortune_upgrade_8", "fortune_upgrade_9", "fortune_upgrade_10");

	private static ResourceLocation id(String path) {
		return new ResourceLocation("bquarry", path);
	}

	private static List<String> tab(String id) {
		// Takes a full id such as "minecraft:tools_and_utilities" and maps each stack the tab
		// lists to its item's registry name, keeping the tab's order.
		CreativeModeTab tab = BuiltInRegistries.f_279662_.m_7745_(new ResourceLocation(id));
		return tab.m_261235_().stream().map(s -> BuiltInRegistries.f_257033_.m_7981_(s.m_41720_()).toString()).toList();
	}

	@Test
	void theHostLoadsAndRegistersEverythingUnderBquarry() {
		QuarryWorld w = new QuarryWorld(-1);
		Block quarry = BuiltInRegistries.f_256975_.m_7745_(id("quarry"));
		assertNotNull(quarry);
		// 31 is the quarry, the wrench and the 29 upgrades.
		assertEquals(31, BuiltInRegistries.f_257033_.values().stream().filter(i -> BuiltInRegistries.f_257033_.m_7981_(i).m_135827_().equals("bquarry")).count());
		// assertSame checks identity: the item registered as quarry must hold this very block
		// object.
		assertSame(quarry, ((net.minecraft.world.item.BlockItem) BuiltInRegistries.f_257033_.m_7745_(id("quarry"))).m_40614_());
		for (String upgrade : UPGRADES_IN_MOD_TAB)
			assertNotNull(BuiltInRegistries.f_257033_.m_7745_(id(upgrade)), upgrade);
		BlockEntityType<?> type = BuiltInRegistries.f_257049_.m_7745_(id("quarry"));
		assertTrue(type.m_155262_(quarry.m_49966_()));
		assertSame(type, w.quarry.m_58903_());
		MenuType<?> menuType = BuiltInRegistries.f_256818_.m_7745_(id("quarry_gui"));
		// The buffer carries the world quarry's position, which QuarryGUIMenu's constructor reads
		// back to find the block entity it binds to.
		AbstractContainerMenu menu = menuType.create(1, w.player.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(w.pos));
		assertInstanceOf(QuarryGUIScreen.class, MenuScreens.create(menu, w.player.m_150109_(), Component.m_237113_("Quarry")));
		assertNotNull(BuiltInRegistries.f_279662_.m_7745_(id("bquarry_tab")));
	}

	@Test
	void theTabsListTheItemsInTheirOwnOrder() {
		// The result is unused; it is built only for what its construction sets up before the tabs
		// are read.
		new QuarryWorld(-1);
		assertEquals(concat(List.of("bquarry:quarry", "bquarry:quarry_wrench"), UPGRADES_IN_MOD_TAB), tab("bquarry:bquarry_tab"));
		// Tools and utilities lists silk touch and the voids, then fortune, efficiency and area,
		// then the wrench before the quarry, the reverse of the mod tab.
		List<String> vanillaOrder = concat(UPGRADES_IN_MOD_TAB.subList(0, 4), UPGRADES_IN_MOD_TAB.subList(19, 29), UPGRADES_IN_MOD_TAB.subList(9, 19),
				UPGRADES_IN_MOD_TAB.subList(4, 9), List.of("bquarry:quarry_wrench", "bquarry:quarry"));
		assertEquals(vanillaOrder, tab("minecraft:tools_and_utilities"));
		// An empty list means this tab shows no stack at all here.
		assertEquals(List.of(), tab("minecraft:building_blocks"));
		CreativeModeTab modTab = BuiltInRegistries.f_279662_.m_7745_(id("bquarry_tab"));
		assertEquals("BQuarry", modTab.m_40786_().m_14149_());
		assertTrue(modTab.m_40787_().m_150930_(BquarryModItems.QUARRY.get()));
	}

	@SafeVarargs
	private static List<String> concat(List<String>... parts) {
		// Flattens the parts in order and prefixes "bquarry:" to each bare name; names that
		// already hold a colon pass unchanged.
		return java.util.Arrays.stream(parts).flatMap(List::stream).map(s -> s.contains(":") ? s : "bquarry:" + s).toList();
	}
}
