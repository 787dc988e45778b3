/*
 * Defines a horizontally facing block that owns a QuarryBlockEntity and has a MODE value from 0 to
 * 3 that sets how much light it gives off. On the server, using the block opens the block entity's
 * screen unless the quarry wrench is held. Ticking runs QuarryBlockEntity.serverTick, and only on
 * the server. When the block is swapped for a different block, its inventory is dropped before
 * removal goes on. The integer from m_6782_ is worked out from the block entity's contents.
 */
package net.mcreator.bquarry.block;

import net.mcreator.bquarry.block.entity.QuarryBlockEntity;
import net.mcreator.bquarry.init.BquarryModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class QuarryBlock extends HorizontalDirectionalBlock implements EntityBlock {

	/**
	 * The constructor and placement both start this at 0, and getQuarryLightLevel gives each value
	 * its own light level.
	 */
	public static final IntegerProperty MODE = IntegerProperty.m_61631_("mode", 0, 3);

	public QuarryBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1f, 10f).m_60953_(QuarryBlock::getQuarryLightLevel));
		// The default state faces NORTH with MODE 0. Both properties must be registered in m_7926_
		// for these calls to be valid.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(MODE, 0));
	}

	/**
	 * Maps MODE to light: 1 gives 12, 2 gives 5 and 3 gives 14. MODE 0, or a state that lacks the
	 * property, falls through to 0; the first check keeps the read from failing on such a state.
	 */
	private static int getQuarryLightLevel(BlockState state) {
		if (state.m_61138_(MODE)) {
			int mode = state.m_61143_(MODE);

			if (mode == 1)
				return 12;
			if (mode == 2)
				return 5;
			if (mode == 3)
				return 14;
		}

		return 0;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	/**
	 * The facing comes from the placement context. MODE restarts at 0, so a newly placed quarry
	 * gives no light until something else changes MODE.
	 */
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(f_54117_, context.m_8125_()).m_61124_(MODE, 0);
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_54117_, MODE);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(f_54117_, rot.m_55954_(state.m_61143_(f_54117_)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(f_54117_)));
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
	    ItemStack heldItem = player.m_21120_(hand);
	    // A wrench in hand returns PASS before the block entity is looked up, so the screen never
	    // opens and the wrench's own handling can act.
	    if (heldItem.m_150930_(BquarryModItems.QUARRY_WRENCH.get())) {
	        return InteractionResult.PASS;
	    }

		BlockEntity blockEntity = world.m_7702_(pos);

		// A missing block entity, or one of another type, also gives PASS and opens nothing.
		if (!(blockEntity instanceof QuarryBlockEntity quarryBlockEntity))
			return InteractionResult.PASS;

		// The client answers SUCCESS without opening anything, so the screen is opened only by the
		// server call below.
		if (world.f_46443_)
			return InteractionResult.SUCCESS;

		// This cast holds only because client-side calls returned above.
		NetworkHooks.openScreen((ServerPlayer) player, quarryBlockEntity, pos);
		return InteractionResult.CONSUME;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new QuarryBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// The client gets no ticker, so serverTick runs only server-side. The instanceof check
		// inside the lambda skips any block entity that isn't a quarry.
		if (level.f_46443_)
			return null;

		return (tickLevel, tickPos, tickState, blockEntity) -> {
			if (blockEntity instanceof QuarryBlockEntity quarryBlockEntity)
				QuarryBlockEntity.serverTick(tickLevel, tickPos, tickState, quarryBlockEntity);
		};
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		// The result from super is thrown away. The answer comes from the block entity, and is
		// false when there is none.
		super.m_8133_(state, world, pos, eventID, eventParam);

		BlockEntity blockEntity = world.m_7702_(pos);
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// A change to MODE or facing keeps the same block, so this branch is skipped and the
		// inventory stays in place. Contents are dropped while the block entity can still be found
		// at pos, before super runs.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);

			if (blockEntity instanceof QuarryBlockEntity be) {
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}

			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public boolean m_7278_(BlockState state) {
		return true;
	}

	@Override
	public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
		// Any other block entity, or none, gives 0.
		BlockEntity tileentity = world.m_7702_(pos);

		if (tileentity instanceof QuarryBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);

		return 0;
	}
}
