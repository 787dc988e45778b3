/*
 * Drives the quarry block entity in a QuarryWorld by placing blocks, putting items into its slots
 * and ticking it. Slot 0 holds fuel, slots 1 to 5 hold the silk touch, fortune, efficiency, area
 * and void upgrades in that order, and 6 to 26 hold output. cube gives the usual 3x3x3 target in
 * front of the quarry. The tests cover the order and pace of mining, how the cost is built and
 * paid, statuses and the block's MODE, where drops go, void mining, sided access, slot rules,
 * removal and saving.
 */
package net.mcreator.bquarry;

import static net.mcreator.bquarry.block.entity.QuarryBlockEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.bquarry.block.QuarryBlock;
import net.mcreator.bquarry.block.entity.QuarryBlockEntity;
import net.mcreator.bquarry.init.BquarryModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;

class QuarryMiningTest {
	private static final Item STONE = Items.f_41905_;

	/**
	 * In these tests MODE follows the status: 0 when idle, out of power or finished, 1 while
	 * mining, 2 while paused by redstone, 3 while void mining.
	 */
	private static int mode(QuarryWorld w) {
		return w.level.m_8055_(w.pos).m_61143_(QuarryBlock.MODE);
	}

	/** A quarry over a 3x3x3 stone cube in front of it (x -1..1, y -1..1, z -3..-1). */
	private static QuarryWorld cube() {
		QuarryWorld w = new QuarryWorld(-1);
		w.fill(Blocks.f_50069_, -1, 1, -1, 1, -3, -1);
		return w;
	}

	@Test
	void placedQuarryFacesThePlayerWayWithModeZeroAndTurns() {
		QuarryWorld w = new QuarryWorld(-1);
		BlockState state = w.level.m_8055_(w.pos);
		assertEquals(Direction.NORTH, state.m_61143_(QuarryBlock.f_54117_));
		assertEquals(0, state.m_61143_(QuarryBlock.MODE));
		assertEquals(List.of(0, 12, 5, 14), List.of(0, 1, 2, 3).stream().map(m -> state.m_61124_(QuarryBlock.MODE, m).m_60791_()).toList());
		assertEquals(Direction.EAST, state.m_60717_(Rotation.CLOCKWISE_90).m_61143_(QuarryBlock.f_54117_));
		// LEFT_RIGHT turns a north facing to south; FRONT_BACK leaves it north.
		assertEquals(Direction.SOUTH, state.m_60734_().m_6943_(state, Mirror.LEFT_RIGHT).m_61143_(QuarryBlock.f_54117_));
		assertEquals(Direction.NORTH, state.m_60734_().m_6943_(state, Mirror.FRONT_BACK).m_61143_(QuarryBlock.f_54117_));
	}

	@Test
	void minesTheCentredAreaInFrontLayerByLayerUntilFinished() {
		QuarryWorld w = cube();
		// Stone just past the area's x edges on the top row; the last assertion checks that both
		// survive the whole run.
		w.fill(Blocks.f_50069_, -2, -2, 1, 1, -1, -1);
		w.fill(Blocks.f_50069_, 2, 2, 1, 1, -1, -1);
		w.put(0, Items.f_42413_, 4);
		// With no efficiency upgrade a block is mined every 40 ticks, so 39 ticks mine nothing and
		// the 40th takes the first cell, the top layer's corner at x -1, z -1.
		w.tick(39);
		assertEquals(0, w.output(STONE));
		w.tick(1);
		assertTrue(w.air(-1, 1, -1));
		assertEquals(STATUS_RUNNING, w.quarry.getStatusForGui());
		assertEquals(1, mode(w));
		// Eight more cycles finish the top layer, whose last cell is the far corner at x 1, z -3,
		// before the layer below is started.
		w.tick(8 * 40);
		assertTrue(w.air(1, 1, -3) && !w.air(-1, 0, -1));
		// 18 cycles for the two lower layers, plus one more interval in which nothing is left and
		// the status turns finished: 27 stone in all.
		w.tick(18 * 40 + 40);
		assertEquals(27, w.output(STONE));
		assertEquals(STATUS_FINISHED, w.quarry.getStatusForGui());
		assertEquals(0, mode(w));
		assertFalse(w.air(-2, 1, -1) || w.air(2, 1, -1));
	}

	@Test
	void efficiencySetsTheIntervalAndUpgradesSetTheCost() {
		// Pairs of efficiency level and ticks per mined block; each case must mine nothing one
		// tick early and exactly one block on time.
		int[][] levelsAndTicks = {{0, 40}, {5, 20}, {9, 4}, {10, 1}};
		for (int[] levelAndTicks : levelsAndTicks) {
			QuarryWorld w = cube();
			w.put(0, Items.f_42413_, 1);
			if (levelAndTicks[0] > 0)
				w.put(3, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("bquarry", "efficiency_upgrade_" + levelAndTicks[0])), 1);
			w.tick(levelAndTicks[1] - 1);
			assertEquals(0, w.output(STONE), "efficiency " + levelAndTicks[0]);
			w.tick(1);
			assertEquals(1, w.output(STONE), "efficiency " + levelAndTicks[0]);
		}
		QuarryWorld w = cube();
		// Burn costs add up from these numbers: 70 with no upgrades, 220 with efficiency 10, plus
		// 200 for fortune 10 and 200 for the void upgrade, giving 620; the energy cost is four
		// times that, 2480.
		assertEquals(70, w.quarry.getCurrentBurnCostForGui());
		w.put(2, BquarryModItems.FORTUNE_UPGRADE_10.get(), 1);
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
		w.put(5, BquarryModItems.VOID_UPGRADE.get(), 1);
		assertEquals(620, w.quarry.getCurrentBurnCostForGui());
		assertEquals(2480, w.quarry.getCurrentEnergyCostForGui());
	}

	@Test
	void paysWithEnergyFirstThenBankedTicksThenTheFuelSlot() {
		QuarryWorld w = cube();
		w.put(0, Items.f_42413_, 2);
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
		// Efficiency 10 mines one block a tick. The first tick pays 880 energy, four times the 220
		// burn cost; the 120 left is too little next tick, so one fuel item is burned, banking
		// 1600 ticks, and 220 is taken from them; the third tick pays from the bank.
		w.quarry.getCapability(ForgeCapabilities.ENERGY, null).orElse(null).receiveEnergy(1000, false);
		w.tick(1);
		assertEquals(1000 - 880, w.quarry.getEnergyStoredForGui());
		assertEquals(2, w.quarry.m_8020_(0).m_41613_());
		w.tick(1);
		assertEquals(1600 - 220, w.quarry.getFuelTicksForGui());
		assertEquals(1, w.quarry.m_8020_(0).m_41613_());
		w.tick(1);
		assertEquals(1600 - 440, w.quarry.getFuelTicksForGui());
		assertEquals(1, w.quarry.m_8020_(0).m_41613_());
		assertEquals(3, w.output(STONE));
	}

	@Test
	void noPowerAndFullOutputLeaveTheBlockAndRetryIt() {
		QuarryWorld w = cube();
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
		// With neither fuel nor energy the quarry reports NO_POWER and keeps MODE 0.
		w.tick(1);
		assertEquals(STATUS_NO_POWER, w.quarry.getStatusForGui());
		assertEquals(0, mode(w));
		// With every output slot full the quarry reports OUTPUT_FULL, burns no fuel and leaves the
		// first cell standing.
		for (int slot = 6; slot < 27; slot++)
			w.put(slot, Items.f_42329_, 64);
		w.put(0, Items.f_42413_, 1);
		w.tick(1);
		assertEquals(STATUS_OUTPUT_FULL, w.quarry.getStatusForGui());
		assertEquals(1, w.quarry.m_8020_(0).m_41613_());
		// Emptying slot 26 makes room, and the next tick mines the same first cell.
		w.put(26, Items.f_41852_, 0);
		assertFalse(w.air(-1, 1, -1));
		w.tick(1);
		assertTrue(w.air(-1, 1, -1));
		assertEquals(1, w.output(STONE));
	}

	@Test
	void dropsGoToTheContainerAboveFirst() {
		QuarryWorld w = cube();
		// A container on top of the quarry takes the drop in its first slot, and the quarry's own
		// output stays empty.
		w.level.m_46597_(w.pos.m_7494_(), Blocks.f_50087_.m_49966_());
		w.put(0, Items.f_42413_, 1);
		w.tick(40);
		assertEquals(STONE, ((net.minecraft.world.Container) w.level.m_7702_(w.pos.m_7494_())).m_8020_(0).m_41720_());
		assertEquals(0, w.output(STONE));
	}

	@Test
	void redstonePausesAndRestartsTheScanWhenUnpowered() {
		QuarryWorld w = cube();
		w.put(0, Items.f_42413_, 1);
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
		w.tick(2);
		// Behind a north-facing quarry is +z. Two blocks are mined before the powering block goes
		// there, and three paused ticks mine nothing more.
		BlockPos behind = new BlockPos(0, 0, 1);
		w.level.m_46597_(behind, Blocks.f_50330_.m_49966_());
		w.tick(3);
		assertEquals(STATUS_PAUSED_REDSTONE, w.quarry.getStatusForGui());
		assertEquals(2, mode(w));
		assertEquals(2, w.output(STONE));
		// The top row is refilled and the power removed; the next tick mines x -1 again rather
		// than x 1, so unpowering restarts the scan from its first cell.
		w.fill(Blocks.f_50069_, -1, -1, 1, 1, -1, -1);
		w.level.m_46597_(behind, Blocks.f_50016_.m_49966_());
		w.tick(1);
		assertTrue(w.air(-1, 1, -1));
		assertFalse(w.air(1, 1, -1));
	}

	@Test
	void sandFallingIntoAMinedCellIsMinedThereAfterTheWait() {
		QuarryWorld w = cube();
		// Once the first cell is mined, the falling block above drops into it and the quarry
		// reports WAITING_GRAVITY; six ticks later it has been mined there and only one stone has
		// come out, so the scan does not move on while waiting.
		w.level.m_46597_(new BlockPos(-1, 2, -1), Blocks.f_49992_.m_49966_());
		w.put(0, Items.f_42413_, 1);
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
		w.tick(2);
		assertEquals(STATUS_WAITING_GRAVITY, w.quarry.getStatusForGui());
		w.tick(6);
		assertEquals(1, w.output(Items.f_41830_));
		assertEquals(1, w.output(STONE));
		assertTrue(w.air(-1, 1, -1) && w.air(-1, 2, -1));
	}

	@Test
	void skipsUnbreakableExcludedFluidAndBlockEntityCells() {
		QuarryWorld w = cube();
		// One cell for each kind the test name lists, in that order: three in the top layer, one
		// in the cube's middle. 27 less these 4 leaves 23 stone before FINISHED.
		BlockPos[] kept = {new BlockPos(-1, 1, -1), new BlockPos(0, 1, -1), new BlockPos(1, 1, -1), new BlockPos(0, 0, -2)};
		w.level.m_46597_(kept[0], Blocks.f_50752_.m_49966_());
		w.level.m_46597_(kept[1], Blocks.f_50454_.m_49966_());
		w.level.m_46597_(kept[2], Blocks.f_49990_.m_49966_());
		w.level.m_46597_(kept[3], Blocks.f_50087_.m_49966_());
		w.charge(1);
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
		w.tick(30);
		assertEquals(23, w.output(STONE));
		assertEquals(STATUS_FINISHED, w.quarry.getStatusForGui());
		for (BlockPos pos : kept)
			assertFalse(w.level.m_8055_(pos).m_60795_());
	}

	@Test
	void areaUpgradesSetTheSizeOfTheSquare() {
		int[] sizes = {3, 5, 9, 16, 24, 32};
		for (int level = 0; level < sizes.length; level++) {
			QuarryWorld w = new QuarryWorld(1);
			// For side s the area spans x from -(s / 2) to that plus s - 1, and z from -1 to -s;
			// side 16 gives x -8 to 7, one more cell on the negative side.
			int min = -(sizes[level] / 2), max = min + sizes[level] - 1;
			// A row one wider than the area on each x side, and two cells at the far x edge
			// reaching one row past z -s; only the cells inside may be mined.
			w.fill(Blocks.f_50069_, min - 1, max + 1, 1, 1, -1, -1);
			w.fill(Blocks.f_50069_, max, max, 1, 1, -sizes[level] - 1, -sizes[level]);
			if (level > 0)
				w.put(4, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("bquarry", "area_upgrade_" + level)), 1);
			w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
			w.charge(1);
			// At one block a tick, s ticks clear the row and the 8 extra give time to reach the
			// far cell.
			w.tick(sizes[level] + 8);
			assertTrue(w.air(min, 1, -1) && w.air(max, 1, -1) && w.air(max, 1, -sizes[level]), "size " + sizes[level]);
			assertFalse(w.air(min - 1, 1, -1) || w.air(max + 1, 1, -1) || w.air(max, 1, -sizes[level] - 1), "size " + sizes[level]);
		}
	}

	@Test
	void searchesAtMost500CellsATickAndFinishesBelowTheLowestLayer() {
		QuarryWorld w = new QuarryWorld(1);
		// Area 5 gives a 32-wide square, and the only stone is the top layer's far corner, the
		// last of its 32 × 32 = 1024 cells in scan order. Two ticks of at most 500 searched cells
		// reach only 1000 of them, so it is still stone after two ticks; the third tick mines it.
		w.fill(Blocks.f_50069_, 15, 15, 1, 1, -32, -32);
		w.put(4, BquarryModItems.AREA_UPGRADE_5.get(), 1);
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
		w.charge(1);
		w.tick(2);
		assertEquals(STATUS_FINISHED, w.quarry.getStatusForGui());
		assertFalse(w.air(15, 1, -32));
		w.tick(1);
		assertEquals(STATUS_RUNNING, w.quarry.getStatusForGui());
		assertTrue(w.air(15, 1, -32));
		w.tick(1);
		assertEquals(STATUS_FINISHED, w.quarry.getStatusForGui());
	}

	@Test
	void silkTouchGivesTheBlockAndFortuneMoreDropsAtMoreCost() {
		Map<Item, Integer> upgradeToDrop = new HashMap<>();
		// Three runs over one layer of nine cells: no upgrade, silk touch in slot 1, fortune 10 in
		// slot 2.
		for (Item upgrade : new Item[] {Items.f_41852_, BquarryModItems.SILK_TOUCH_UPGRADE.get(), BquarryModItems.FORTUNE_UPGRADE_10.get()}) {
			QuarryWorld w = new QuarryWorld(1);
			w.fill(Blocks.f_50089_, -1, 1, 1, 1, -3, -1);
			w.put(upgrade == BquarryModItems.SILK_TOUCH_UPGRADE.get() ? 1 : 2, upgrade, 1);
			w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
			w.put(0, Items.f_42413_, 3);
			w.tick(9);
			// Folds both drop kinds into one number: the plain drop counts once and the silk touch
			// block a hundred times, so 9 means nine plain drops and 900 nine whole blocks.
			upgradeToDrop.put(upgrade, w.output(Items.f_42415_) + 100 * w.output(Items.f_41836_));
			if (upgrade == BquarryModItems.FORTUNE_UPGRADE_10.get())
				assertEquals(4800 - 9 * (220 + 200), w.quarry.getFuelTicksForGui());
		}
		assertEquals(9, upgradeToDrop.get(Items.f_41852_));
		assertEquals(900, upgradeToDrop.get(BquarryModItems.SILK_TOUCH_UPGRADE.get()));
		assertTrue(upgradeToDrop.get(BquarryModItems.FORTUNE_UPGRADE_10.get()) > 9);
	}

	/** Totals of what void mining put in the output over the given cycles. */
	private static Map<Item, Integer> voidRun(Item voidUpgrade, Item fortune, int cycles) {
		// At one cycle a tick the run must put no stone in the output and leave MODE at 3; the
		// empty-item key is removed so only real yields are summed.
		QuarryWorld w = cube();
		w.put(5, voidUpgrade, 1);
		w.put(2, fortune, 1);
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
		w.charge(25);
		w.tick(cycles);
		assertEquals(0, w.output(STONE));
		assertEquals(3, mode(w));
		Map<Item, Integer> totals = new HashMap<>();
		for (int slot = 6; slot < 27; slot++)
			totals.merge(w.quarry.m_8020_(slot).m_41720_(), w.quarry.m_8020_(slot).m_41613_(), Integer::sum);
		totals.remove(Items.f_41852_);
		return totals;
	}

	@Test
	void voidMiningBreaksNothingAndDrawsFromItsTierAtExtraCost() {
		QuarryWorld w = cube();
		w.put(5, BquarryModItems.VOID_UPGRADE.get(), 1);
		w.put(0, Items.f_42413_, 1);
		w.tick(40);
		// One void cycle costs 270, the base 70 plus 200 for the void upgrade, and the block in
		// front stays.
		assertEquals(1600 - 270, w.quarry.getFuelTicksForGui());
		assertFalse(w.air(-1, 1, -1));

		Set<Item> netherOnly = Set.of(Items.f_42048_, Items.f_42755_, Items.f_42051_, Items.f_42587_, Items.f_42525_, Items.f_42258_, Items.f_42049_);
		Map<Item, Integer> tier1 = voidRun(BquarryModItems.VOID_UPGRADE.get(), Items.f_41852_, 60);
		Map<Item, Integer> tier2 = voidRun(BquarryModItems.VOID_UPGRADE_2.get(), Items.f_41852_, 60);
		// In 60 cycles tier 1 yields none of these seven items, while tier 2 yields at least one.
		assertTrue(tier1.keySet().stream().noneMatch(netherOnly::contains), tier1.toString());
		assertTrue(tier2.keySet().stream().anyMatch(netherOnly::contains), tier2.toString());
		int plain = tier1.values().stream().mapToInt(Integer::intValue).sum();
		int withFortune = voidRun(BquarryModItems.VOID_UPGRADE.get(), BquarryModItems.FORTUNE_UPGRADE_10.get(), 60).values().stream().mapToInt(Integer::intValue).sum();
		// Fortune 10 must more than double the total yield of the same 60 cycles.
		assertTrue(withFortune > 2 * plain, plain + " vs " + withFortune);
	}

	@Test
	void voidTagPoolsReplaceTheFallbackWhenTheyHoldItems() {
		// Binding forge:gems/coal to one item makes tier 1 yield it in place of f_42413_; the
		// finally resets tags so the unbound run below sees f_42413_ again.
		TagKey<Item> coalTag = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", "gems/coal"));
		BuiltInRegistries.f_257033_.bindTag(coalTag, List.of(Items.f_42398_));
		try {
			Map<Item, Integer> bound = voidRun(BquarryModItems.VOID_UPGRADE.get(), Items.f_41852_, 60);
			assertTrue(bound.containsKey(Items.f_42398_) && !bound.containsKey(Items.f_42413_), bound.toString());
		} finally {
			BuiltInRegistries.f_257033_.resetTags();
		}
		Map<Item, Integer> unbound = voidRun(BquarryModItems.VOID_UPGRADE.get(), Items.f_41852_, 60);
		assertTrue(unbound.containsKey(Items.f_42413_) && !unbound.containsKey(Items.f_42398_), unbound.toString());
	}

	@Test
	void ultimateSetupGrantsTheAdvancementToNearbyPlayersOnly() {
		QuarryWorld w = cube();
		// A second server player at x 40 is added; after one tick with fortune 10, efficiency 10,
		// area 5 and void 3, only the test's own player gets the advancement.
		ServerPlayer far = new ServerPlayer(w.level);
		far.m_6034_(40.0D, 0.0D, 0.0D);
		w.level.m_7967_(far);
		w.put(2, BquarryModItems.FORTUNE_UPGRADE_10.get(), 1);
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
		w.put(4, BquarryModItems.AREA_UPGRADE_5.get(), 1);
		w.put(5, BquarryModItems.VOID_UPGRADE_3.get(), 1);
		w.charge(1);
		w.tick(1);
		Advancement ultimate = w.level.m_7654_().m_129889_().m_136041_(new ResourceLocation("bquarry", "bquarry/ultimate_quarry"));
		assertTrue(w.player.m_8960_().m_135996_(ultimate).m_8193_());
		assertFalse(far.m_8960_().m_135996_(ultimate).m_8193_());
	}

	@Test
	void fuelEntersOnlyFromTheBackOutputLeavesOnlyFromTheTopEnergyOnEverySide() {
		QuarryWorld w = new QuarryWorld(-1);
		// The quarry faces north, so south is its back. The back exposes only the fuel slot: stone
		// is refused, fuel goes in, nothing comes out. The east side exposes no slots, and the top
		// exposes the 21 output slots, giving out stone but taking none in.
		IItemHandler back = w.quarry.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.SOUTH).orElse(null);
		IItemHandler top = w.quarry.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).orElse(null);
		assertEquals(0, w.quarry.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.EAST).orElse(null).getSlots());
		assertEquals(1, back.insertItem(0, new ItemStack(STONE), false).m_41613_());
		assertTrue(back.insertItem(0, new ItemStack(Items.f_42413_, 8), false).m_41619_());
		assertEquals(8, w.quarry.m_8020_(0).m_41613_());
		assertTrue(back.extractItem(0, 1, false).m_41619_());
		w.put(6, STONE, 5);
		assertEquals(21, top.getSlots());
		assertEquals(1, top.insertItem(0, new ItemStack(STONE), false).m_41613_());
		assertEquals(5, top.extractItem(0, 5, false).m_41613_());
		// Every side takes at most 40000 per call; six sides put in 240000, and the charge tops
		// the store out at 1,000,000.
		for (Direction side : Direction.values()) {
			IEnergyStorage energy = w.quarry.getCapability(ForgeCapabilities.ENERGY, side).orElse(null);
			assertEquals(40000, energy.receiveEnergy(100000, false));
		}
		w.charge(30);
		assertEquals(1000000, w.quarry.getEnergyStoredForGui());
	}

	@Test
	void eachFixedSlotTakesOnlyItsOwnItem() {
		QuarryBlockEntity q = new QuarryWorld(-1).quarry;
		Item[] own = {Items.f_42413_, BquarryModItems.SILK_TOUCH_UPGRADE.get(), BquarryModItems.FORTUNE_UPGRADE_3.get(),
				BquarryModItems.EFFICIENCY_UPGRADE_3.get(), BquarryModItems.AREA_UPGRADE_3.get(), BquarryModItems.VOID_UPGRADE_2.get()};
		// For slots 0 to 5 only the item at the same index is accepted, and the placement check
		// and the sided insert check with no side must agree; slots 6 to 26 take none.
		for (int slot = 0; slot < 27; slot++)
			for (int kind = 0; kind < own.length; kind++)
				assertEquals(slot == kind, q.m_7013_(slot, new ItemStack(own[kind])) && q.m_7155_(slot, new ItemStack(own[kind]), null), slot + " " + own[kind]);
		assertFalse(q.m_7013_(0, new ItemStack(STONE)));
		// Output slot 6 may be taken from the top but not from below, and upgrade slot 5 not even
		// from the top.
		assertTrue(q.m_7157_(6, ItemStack.f_41583_, Direction.UP) && !q.m_7157_(5, ItemStack.f_41583_, Direction.UP) && !q.m_7157_(6, ItemStack.f_41583_, Direction.DOWN));
	}

	@Test
	void removingTheQuarryDropsItsInventoryAndTheComparatorReadsFullness() {
		QuarryWorld w = new QuarryWorld(-1);
		BlockState state = w.level.m_8055_(w.pos);
		// The signal is 0 for an empty quarry, 1 once a little is stored and 15 when all 27 slots
		// hold 64.
		assertEquals(0, state.m_60734_().m_6782_(state, w.level, w.pos));
		w.put(0, Items.f_42413_, 4);
		w.put(6, STONE, 10);
		assertEquals(1, state.m_60734_().m_6782_(state, w.level, w.pos));
		for (int slot = 0; slot < 27; slot++)
			w.put(slot, STONE, 64);
		assertEquals(15, state.m_60734_().m_6782_(state, w.level, w.pos));
		// Destroying the block drops every slot as item entities, 27 stacks of 64 stone, and
		// removes the block entity.
		w.level.m_46961_(w.pos, true);
		int dropped = w.level.entities.stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(STONE)).mapToInt(e -> ((ItemEntity) e).m_32055_().m_41613_()).sum();
		assertEquals(27 * 64, dropped);
		assertNull(w.level.m_7702_(w.pos));
	}

	@Test
	void everySavedFieldSurvivesSaveAndLoad() {
		QuarryWorld w = cube();
		w.level.m_46597_(new BlockPos(-1, 2, -1), Blocks.f_49992_.m_49966_());
		w.put(0, Items.f_42413_, 3);
		w.put(3, BquarryModItems.EFFICIENCY_UPGRADE_10.get(), 1);
		w.charge(1);
		w.tick(3);
		// Power behind the quarry pauses it, so the saved tag holds PAUSED_REDSTONE along with the
		// energy, banked ticks and slots the ticks left.
		w.level.m_46597_(new BlockPos(0, 0, 1), Blocks.f_50330_.m_49966_());
		w.tick(1);
		CompoundTag saved = w.quarry.m_187480_();
		QuarryBlockEntity loaded = new QuarryBlockEntity(w.pos, w.level.m_8055_(w.pos));
		loaded.m_142466_(saved);
		// Saving the loaded entity must reproduce the same tag, so every field written is also
		// read back.
		assertEquals(saved, loaded.m_187480_());
		assertEquals(STATUS_PAUSED_REDSTONE, loaded.getStatusForGui());
		assertEquals(List.of(w.quarry.getEnergyStoredForGui(), w.quarry.getFuelTicksForGui(), w.quarry.m_8020_(0).m_41613_(), w.quarry.m_8020_(6).m_41613_()),
				List.of(loaded.getEnergyStoredForGui(), loaded.getFuelTicksForGui(), loaded.m_8020_(0).m_41613_(), loaded.m_8020_(6).m_41613_()));
	}
}
