/*
 * Gives a wrench item that acts only on QuarryBlock blocks and returns PASS for any other block.
 * On a quarry, changes are made only when f_46443_ is false. A sneaking player rotates the block
 * state 90 degrees clockwise, writes and announces it, then resets mining progress on the entity
 * found afterwards. Any other use resets progress in place. Each reset is followed by m_6596_ on
 * that same entity, and a player, when present, gets a status line through m_5661_.
 */
package net.mcreator.bquarry.item;

import net.mcreator.bquarry.block.QuarryBlock;
import net.mcreator.bquarry.block.entity.QuarryBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class QuarryWrenchItem extends Item {
    public QuarryWrenchItem() {
        super(new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = world.m_8055_(pos);

        // Ensure the block is a QuarryBlock
        if (!(state.m_60734_() instanceof QuarryBlock)) {
            // Returning PASS, not a fail result, leaves the use free for other handlers on
            // non-quarry blocks.
            return InteractionResult.PASS;
        }

        // When f_46443_ is true nothing here runs, yet the method still falls through to the same
        // final return as the acting side.
        if (!world.f_46443_) {
            // Get the BlockEntity of the quarry
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof QuarryBlockEntity quarryBlockEntity) {
                // Check if the player is sneaking
                if (context.m_43723_() != null && context.m_43723_().m_6144_()) {
                    // Rotate the quarry
                    BlockState rotatedState = state.m_60717_(Rotation.CLOCKWISE_90);
                    world.m_7731_(pos, rotatedState, 3);
                    world.m_7260_(pos, state, rotatedState, 3);

                    // Reset mining progress after rotation on the block entity now at the position
                    BlockEntity updatedBlockEntity = world.m_7702_(pos);
                    // The entity is fetched again instead of reusing quarryBlockEntity, so the
                    // reset lands on whatever m_7702_ returns after the state change.
                    if (updatedBlockEntity instanceof QuarryBlockEntity updatedQuarry) {
                        updatedQuarry.resetMiningProgress();
                        updatedQuarry.m_6596_();
                    }

                    // Notify the player
                    context.m_43723_().m_5661_(Component.m_237113_("Quarry rotated."), true);
                } else {
                    // Reset the mining area for non-sneaking players
                    quarryBlockEntity.resetMiningProgress();
                    // A use with no player from m_43723_ also lands in this branch, so progress is
                    // reset but no message is sent.
                    quarryBlockEntity.m_6596_();

                    if (context.m_43723_() != null) {
                        // Notify the player
                        context.m_43723_().m_5661_(Component.m_237113_("Quarry mining area reset."), true);
                    }
                }
            }
        }

        // The result depends only on f_46443_, whether or not a quarry entity was found at pos.
        return InteractionResult.m_19078_(world.f_46443_);
    }
}
