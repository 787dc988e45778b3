/*
 * Opens the quarry screen the way a player does and checks what it shows. open makes an
 * empty-handed use of the quarry block, expects CONSUME and returns the client's current screen.
 * render draws that screen onto a 320 by 240 GuiGraphics, whose collected texts and pixel image
 * the tests read. The tests cover the menu's slots and values, slot rules and shift-clicks, texts
 * and the energy bar, and closing with escape.
 */
package net.mcreator.bquarry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.bquarry.client.gui.QuarryGUIScreen;
import net.mcreator.bquarry.init.BquarryModItems;
import net.mcreator.bquarry.world.inventory.QuarryGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

class QuarryGUITest {
	/** The player right-clicks the quarry with an empty hand. */
	private static QuarryGUIScreen open(QuarryWorld w) {
		// The main hand is emptied first, so the use is an empty-handed click whatever an earlier
		// step left there.
		w.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		BlockState state = w.level.m_8055_(w.pos);
		assertEquals(InteractionResult.CONSUME, state.m_60734_().m_6227_(state, w.level, w.pos, w.player, InteractionHand.MAIN_HAND, null));
		return (QuarryGUIScreen) Minecraft.m_91087_().f_91080_;
	}

	private static GuiGraphics render(QuarryGUIScreen screen) {
		GuiGraphics graphics = new GuiGraphics(320, 240);
		screen.m_88315_(graphics, 0, 0, 0.0F);
		return graphics;
	}

	@Test
	void rightClickOpensTheQuarryScreenWithItsValues() {
		QuarryWorld w = new QuarryWorld(-1);
		w.put(0, Items.f_42413_, 3);
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_3.get(), 1);
		w.put(5, BquarryModItems.VOID_UPGRADE.get(), 1);
		QuarryGUIMenu menu = open(w).m_6262_();
		assertInstanceOf(QuarryGUIMenu.class, w.player.f_36096_);
		// 63 slots: the quarry's 27, then 27 inventory and 9 hotbar slots.
		assertEquals(63, menu.f_38839_.size());
		// The bar max is 1600 because no ticks are banked yet, so getFuelBarMax falls back to one
		// fuel item's burn time; the energy cost, 1260, is four times the burn cost, 315.
		assertEquals(List.of(3, 1, 1600, 315, 1260, 1000000), List.of(menu.getEfficiencyLevel(), menu.getVoidLevel(), menu.getFuelBarMax(),
				menu.getCurrentBurnCost(), menu.getCurrentEnergyCost(), menu.getMaxEnergyStored()));
		List<String> texts = render(open(w)).texts;
		assertTrue(texts.containsAll(List.of("Quarry", "Fuel", "Upgrades", "Output", "0 / 1,000,000 FE", "0 burn ticks", "Running", "Void I", "315", "1260", "III", "c3")), texts.toString());
	}

	@Test
	void slotsTakeOnlyTheirOwnItemsAndShiftClickFollowsThem() {
		QuarryWorld w = new QuarryWorld(-1);
		QuarryGUIMenu menu = open(w).m_6262_();
		assertTrue(menu.f_38839_.get(0).m_5857_(new ItemStack(Items.f_42413_)));
		assertFalse(menu.f_38839_.get(0).m_5857_(new ItemStack(Items.f_41905_)));
		assertTrue(menu.f_38839_.get(1).m_5857_(new ItemStack(BquarryModItems.SILK_TOUCH_UPGRADE.get())));
		assertFalse(menu.f_38839_.get(6).m_5857_(new ItemStack(Items.f_41905_)));

		// Player slots 0 to 2 are hotbar slots, and the menu adds the hotbar after the 27 quarry
		// and 27 inventory slots, so they are menu indices 54 to 56.
		w.player.m_150109_().m_6836_(0, new ItemStack(Items.f_42413_, 10));
		w.player.m_150109_().m_6836_(1, new ItemStack(BquarryModItems.EFFICIENCY_UPGRADE_2.get()));
		w.player.m_150109_().m_6836_(2, new ItemStack(Items.f_41905_, 7));
		assertEquals(10, menu.m_7648_(w.player, 54).m_41613_());
		assertEquals(1, menu.m_7648_(w.player, 55).m_41613_());
		// Stone fits neither the fuel slot nor an upgrade slot, so the move fails, an empty stack
		// comes back and all 7 stay.
		assertTrue(menu.m_7648_(w.player, 56).m_41619_());
		assertEquals(List.of(10, 1, 7), List.of(w.quarry.m_8020_(0).m_41613_(), w.quarry.m_8020_(3).m_41613_(), w.player.m_150109_().m_8020_(2).m_41613_()));
		assertTrue(w.player.m_150109_().m_8020_(0).m_41619_());

		// Shift-clicking output slot 6 sends its 5 stone to the player, who still holds 7, hence
		// 12.
		w.put(6, Items.f_41905_, 5);
		menu.m_7648_(w.player, 6);
		assertTrue(w.quarry.m_8020_(6).m_41619_());
		assertEquals(12, w.player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(Items.f_41905_)).mapToInt(ItemStack::m_41613_).sum());
		assertTrue(menu.m_6875_(w.player));
		// Moved far from the quarry, the player fails the menu's validity check.
		w.player.m_6034_(50.0D, 0.0D, 0.0D);
		assertFalse(menu.m_6875_(w.player));
	}

	@Test
	void textsAndBarsFollowTheQuarry() {
		QuarryWorld w = new QuarryWorld(-1);
		List<String> plain = render(open(w)).texts;
		// With no upgrades, the silk touch, area and void lines read OFF, OFF (3x3) and Normal.
		assertTrue(plain.containsAll(List.of("OFF", "OFF (3x3)", "Normal", "Running")), plain.toString());
		w.put(1, BquarryModItems.SILK_TOUCH_UPGRADE.get(), 1);
		w.put(2, BquarryModItems.FORTUNE_UPGRADE_4.get(), 1);
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_9.get(), 1);
		w.put(4, BquarryModItems.AREA_UPGRADE_3.get(), 1);
		w.put(5, BquarryModItems.VOID_UPGRADE_2.get(), 1);
		w.tick(4);
		List<String> upgraded = render(open(w)).texts;
		assertTrue(upgraded.containsAll(List.of("ON", "IV", "IX", "III (16x16)", "II", "Void II", "No Power")), upgraded.toString());

		w.charge(12);
		w.quarry.getCapability(net.minecraftforge.common.capabilities.ForgeCapabilities.ENERGY, null).orElse(null).receiveEnergy(20000, false);
		GuiGraphics graphics = render(open(w));
		// The energy bar's inside starts at (10 + 176, 5 + 33): half of 98 pixels is filled.
		assertEquals(0xFF2DA8FF, graphics.image.getRGB(186 + 48, 40));
		assertEquals(0xFF303030, graphics.image.getRGB(186 + 49, 40));
		assertEquals(0xFF303030, graphics.image.getRGB(186, 76));
	}

	@Test
	void escapeClosesTheScreenAndTheMenu() {
		QuarryWorld w = new QuarryWorld(-1);
		QuarryGUIScreen screen = open(w);
		// 65 is GLFW's A key, which the screen ignores and stays open; 256 is escape, which clears
		// both the client's screen and the player's open menu.
		assertFalse(screen.m_7933_(65, 0, 0));
		assertSame(screen, Minecraft.m_91087_().f_91080_);
		assertTrue(screen.m_7933_(256, 0, 0));
		assertNull(Minecraft.m_91087_().f_91080_);
		assertNull(w.player.f_36096_);
	}
}
