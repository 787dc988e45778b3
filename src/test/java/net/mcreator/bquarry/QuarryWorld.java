/*
 * Builds a level with one placed quarry and helpers for tests. The constructor loads the mod, adds
 * the player, uses the quarry item on the block below the origin and keeps the block entity left
 * at the origin, which put, charge and output then act on.
 */
package net.mcreator.bquarry;

import net.mcreator.bquarry.block.entity.QuarryBlockEntity;
import net.mcreator.bquarry.init.BquarryModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.ModLoader;

/**
 * A stand-in world with the mod loaded and a player facing north, who places a quarry at the
 * origin on dirt, so the quarry faces north and mines towards negative z.
 */
public class QuarryWorld {
	public final ServerLevel level;
	public final ServerPlayer player;
	public final BlockPos pos = new BlockPos(0, 0, 0);
	public final QuarryBlockEntity quarry;

	public QuarryWorld(int minBuildHeight) {
		ModLoader.load();
		level = new ServerLevel(minBuildHeight, 7L);
		player = new ServerPlayer(level);
		player.m_6034_(0.5D, 1.0D, 2.5D);
		// Yaw 180 maps to NORTH in Direction.m_122364_: floor(180 / 90 + 0.5) = 2 selects NORTH.
		player.m_146922_(180.0F);
		level.m_7967_(player);
		// m_7495_ gives (0, -1, 0), the block the quarry item is used on below.
		level.m_46597_(pos.m_7495_(), Blocks.f_50493_.m_49966_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(BquarryModItems.QUARRY.get()));
		use(BquarryModItems.QUARRY.get(), pos.m_7495_());
		quarry = (QuarryBlockEntity) level.m_7702_(pos);
	}

	public void use(Item item, BlockPos clicked) {
		// Calls the given item's m_6225_ whatever the player holds, as a click on the top face of
		// clicked.
		item.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(null, Direction.UP, clicked, false)));
	}

	public void fill(Block block, int x1, int x2, int y1, int y2, int z1, int z2) {
		// Bounds are inclusive: x, y and z each from -1 to 1 set 27 blocks.
		for (int x = x1; x <= x2; x++)
			for (int y = y1; y <= y2; y++)
				for (int z = z1; z <= z2; z++)
					level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.m_8793_(() -> true);
	}

	public void put(int slot, Item item, int count) {
		quarry.m_6836_(slot, new ItemStack(item, count));
	}

	/** Fills the energy store through its capability, 40,000 FE a call. */
	public void charge(int calls) {
		// orElse(null) makes a missing capability throw NullPointerException; simulate is false,
		// so the energy is really stored.
		for (int i = 0; i < calls; i++)
			quarry.getCapability(ForgeCapabilities.ENERGY, Direction.UP).orElse(null).receiveEnergy(40000, false);
	}

	/** How many of the item lie in output slots 6 to 26. */
	public int output(Item item) {
		int count = 0;
		// Sums across the 21 slots, so an item split as 64 and 3 counts 67.
		for (int slot = 6; slot < 27; slot++)
			count += quarry.m_8020_(slot).m_150930_(item) ? quarry.m_8020_(slot).m_41613_() : 0;
		return count;
	}

	public boolean air(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60795_();
	}
}
