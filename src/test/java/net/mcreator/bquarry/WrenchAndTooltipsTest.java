/*
 * Checks the quarry wrench and the tooltip lines of the mod's items, each test on its own
 * QuarryWorld. The wrench test mines part of the box north of the quarry, then checks that a plain
 * wrench click resets the area, a sneaking click turns the quarry east while keeping the same
 * block entity and upgrades, and both other right-clicks pass. The tooltip test posts
 * ItemTooltipEvent for each item and compares the lines it gets.
 */
package net.mcreator.bquarry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.bquarry.block.QuarryBlock;
import net.mcreator.bquarry.block.entity.QuarryBlockEntity;
import net.mcreator.bquarry.init.BquarryModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.RegistryObject;

class WrenchAndTooltipsTest {
	/**
	 * Replaces the main-hand stack with a wrench and sets sneaking before using it on the top face
	 * of pos.
	 */
	private static InteractionResult wrench(QuarryWorld w, BlockPos pos, boolean sneaking) {
		w.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(BquarryModItems.QUARRY_WRENCH.get()));
		w.player.m_20260_(sneaking);
		return BquarryModItems.QUARRY_WRENCH.get().m_6225_(new UseOnContext(w.player, InteractionHand.MAIN_HAND, new BlockHitResult(null, Direction.UP, pos, false)));
	}

	@Test
	void wrenchResetsTheAreaOrTurnsTheQuarryAndPassesElsewhere() {
		QuarryWorld w = new QuarryWorld(-1);
		w.fill(Blocks.f_50069_, -1, 1, -1, 1, -3, -1);
		w.put(0, Items.f_42413_, 2);
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
		w.tick(2);
		// Refills just (-1, 1, -1), so after the reset the next tick must mine that block first
		// while (1, 1, -1) still stands.
		w.fill(Blocks.f_50069_, -1, -1, 1, 1, -1, -1);
		assertEquals(InteractionResult.CONSUME, wrench(w, w.pos, false));
		assertEquals("Quarry mining area reset.", w.player.messages.get(0).m_14149_());
		w.tick(1);
		assertTrue(w.air(-1, 1, -1) && !w.air(1, 1, -1));

		QuarryBlockEntity before = w.quarry;
		assertEquals(InteractionResult.CONSUME, wrench(w, w.pos, true));
		assertEquals("Quarry rotated.", w.player.messages.get(1).m_14149_());
		// Clockwise from NORTH, one turn gives EAST.
		assertEquals(Direction.EAST, w.level.m_8055_(w.pos).m_61143_(QuarryBlock.f_54117_));
		assertSame(before, w.level.m_7702_(w.pos));
		assertTrue(before.m_8020_(3).m_150930_(BquarryModItems.EFFICIENCY_UPGRADE_10.get()));

		// The block below is not a quarry: PASS and no third message.
		assertEquals(InteractionResult.PASS, wrench(w, w.pos.m_7495_(), true));
		assertEquals(2, w.player.messages.size());
		// Closes any screen first so the null check below shows the right-click opened none.
		Minecraft.m_91087_().m_91152_(null);
		BlockState state = w.level.m_8055_(w.pos);
		assertEquals(InteractionResult.PASS, state.m_60734_().m_6227_(state, w.level, w.pos, w.player, InteractionHand.MAIN_HAND, null));
		assertNull(Minecraft.m_91087_().f_91080_);
	}

	private static List<String> tooltip(Item item) {
		List<Component> lines = new ArrayList<>();
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item), null, lines));
		return lines.stream().map(c -> c.m_14149_().replace("\u00A77", "")).toList();
	}

	@Test
	void eachItemFamilyGetsItsTooltipLines() {
		// Kept only for its constructor, which runs ModLoader.load before the registry objects
		// below are read.
		new QuarryWorld(-1);
		assertEquals(List.of("Automatically mines blocks in front of it.", "Supports energy, fuel and upgrades."), tooltip(BquarryModItems.QUARRY.get()));
		assertEquals(List.of("Right-click a Quarry to reset its mining area.", "Shift + Right-click to rotate it."), tooltip(BquarryModItems.QUARRY_WRENCH.get()));
		assertEquals(1, tooltip(BquarryModItems.SILK_TOUCH_UPGRADE.get()).size());
		assertEquals(List.of("Increases quarry mining speed."), tooltip(BquarryModItems.EFFICIENCY_UPGRADE_9.get()));
		assertEquals(2, tooltip(BquarryModItems.EFFICIENCY_UPGRADE_10.get()).size());
		assertEquals(List.of("Increases quarry drop fortune."), tooltip(BquarryModItems.FORTUNE_UPGRADE_1.get()));
		assertEquals(2, tooltip(BquarryModItems.FORTUNE_UPGRADE_10.get()).size());
		List<RegistryObject<Item>> areas = List.of(BquarryModItems.AREA_UPGRADE_1, BquarryModItems.AREA_UPGRADE_2, BquarryModItems.AREA_UPGRADE_3,
				BquarryModItems.AREA_UPGRADE_4, BquarryModItems.AREA_UPGRADE_5);
		// The second tooltip line of each area upgrade, in tier order.
		assertEquals(List.of("5x5", "9x9", "16x16", "24x24", "32x32"), areas.stream().map(a -> tooltip(a.get()).get(1)).toList());
		assertEquals(List.of("Enables void mining."), tooltip(BquarryModItems.VOID_UPGRADE_2.get()));
		assertEquals(3, tooltip(BquarryModItems.VOID_UPGRADE_3.get()).size());
		// An item from Items gets an empty list.
		assertEquals(List.of(), tooltip(Items.f_41905_));
	}
}
