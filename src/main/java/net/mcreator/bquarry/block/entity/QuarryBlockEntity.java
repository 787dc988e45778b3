/*
 * Mines blocks in a square area ahead of the block, one layer at a time going down. With a void
 * upgrade in slot 5 it instead rolls items from weighted tables and breaks nothing, and each block
 * is paid from stored energy or from fuel. serverTick drives every cycle: it handles pauses, reads
 * upgrade slots 1 to 5, waits out the interval, finds a target with findNextMineableBlock, rolls
 * loot with a fake tool, checks room with canOutputDrops, pays through consumePowerOrFuel, breaks
 * the block and hands drops first to the block above and then to output slots 6 to 26. Scan
 * position, timers, burn ticks, energy and status are fields shared by these methods; they are
 * written in m_183515_, read back in m_142466_ and shown through the ForGui getters. Item handlers
 * reach the output slots from the top face and the fuel slot from the back face.
 */
package net.mcreator.bquarry.block.entity;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.bquarry.block.QuarryBlock;
import net.mcreator.bquarry.init.BquarryModBlockEntities;
import net.mcreator.bquarry.init.BquarryModBlocks;
import net.mcreator.bquarry.init.BquarryModItems;
import net.mcreator.bquarry.world.inventory.QuarryGUIMenu;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class QuarryBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * Slots 0 to 5 each take one kind of input, as enforced by m_7013_; the 21 slots from
	 * OUTPUT_START to 26 hold mined items.
	 */
	private static final int SLOT_FUEL = 0;
        private static final int SLOT_SILK_TOUCH = 1;
        private static final int SLOT_FORTUNE = 2;
        private static final int SLOT_EFFICIENCY = 3;
        private static final int SLOT_AREA = 4;
        private static final int SLOT_VOID = 5;

        private static final int OUTPUT_START = 6;

        /**
         * Slot sets that m_7071_ returns per face; IntStream.range excludes its end, so
         * OUTPUT_SLOTS holds 6 to 26.
         */
        private static final int[] FUEL_SLOT = new int[] {SLOT_FUEL};
        private static final int[] OUTPUT_SLOTS = IntStream.range(OUTPUT_START, OUTPUT_START + 21).toArray();
        private static final int[] EMPTY_SLOTS = new int[] {};

	/**
	 * Ticks between mining attempts with no efficiency upgrade; getMiningInterval subtracts 4 per
	 * level from it.
	 */
	private static final int BASE_INTERVAL = 40;
	/**
	 * Burn cost per block is 70, plus 15 per efficiency level, plus 20 per fortune level, plus 200
	 * in void mode. With efficiency 10, fortune 10 and void that is 70 + 150 + 200 + 200 = 620.
	 */
	private static final int BASE_BURN_COST_PER_BLOCK = 70;
        private static final int EFFICIENCY_BURN_COST_PER_LEVEL = 15;
	private static final int FORTUNE_BURN_COST_PER_LEVEL = 20;
	private static final int VOID_BURN_EXTRA_COST = 200;
        /**
         * Ticks serverTick waits after breaking a block that had a FallingBlock above it, before
         * it scans again from the same cell.
         */
        private static final int GRAVITY_RECHECK_DELAY = 6;

        /**
         * Status codes kept in quarryStatus, saved as an int under QuarryStatus and exposed by
         * getStatusForGui, so a saved value keeps its meaning only while these numbers stay the
         * same.
         */
        public static final int STATUS_RUNNING = 0;
        public static final int STATUS_PAUSED_REDSTONE = 1;
        public static final int STATUS_NO_POWER = 2;
        public static final int STATUS_OUTPUT_FULL = 3;
        public static final int STATUS_FINISHED = 4;
        public static final int STATUS_WAITING_GRAVITY = 5;
        /**
         * Energy cost is the burn cost times this factor, so a burn cost of 620 becomes 2480 FE.
         */
        private static final int FE_PER_BURN_COST = 4;

	/**
	 * 27 stacks cover the 6 input slots plus the 21 output slots; m_6643_ reports this size.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.m_122780_(27, ItemStack.f_41583_);
	/**
	 * One sided wrapper per Direction, indexed by ordinal in getCapability and invalidated in
	 * m_7651_.
	 */
	private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
	/**
	 * Handler for requests with no side; it wraps all 27 slots with no face rules.
	 */
	private final LazyOptional<IItemHandler> guiHandler = LazyOptional.of(() -> new InvWrapper(this));

	/**
	 * Counts ticks since the last mining attempt; it is compared with getMiningInterval and set
	 * back to 0 on each attempt.
	 */
	private int quarryTimer = 0;
	/**
	 * Burn time left over from fuel already taken from slot 0, spent in steps of the burn cost.
	 */
	private int quarryBurnTicks = 0;
	/**
	 * Index of the next cell for findNextMineableBlock to test; it grows by one per cell tested
	 * and is rewound when a cycle fails after the search.
	 */
	private long quarryScanIndex = 0L;
	/**
	 * Scan index of the target last returned, reused as the recheck cell when a falling block may
	 * land there.
	 */
	private long lastFoundScanIndex = 0L;
	/**
	 * -1 means no recheck is pending; any other value sends the next search back to that index.
	 */
	private long pendingGravityRecheckIndex = -1L;
	private int pendingGravityRecheckTicks = 0;
	/**
	 * Starts at -1, which no area level equals, so the first tick of a new entity always resets
	 * mining progress.
	 */
	private int lastAreaLevel = -1;
	private boolean lastVoidMode = false;
        private boolean wasRedstonePaused = false;
        private int quarryStatus = STATUS_RUNNING;

	/**
	 * Capacity 1,000,000, receive limit 40,000, extract limit 10,000, starting empty. The extract
	 * limit exceeds the highest cost per block, 2480 FE, so one extract always covers a block.
	 */
	private final EnergyStorage energyStorage = new EnergyStorage(1000000, 40000, 10000, 0) {
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			// Only a real change with a level attached leads to m_6596_ and m_7260_ with the
			// unchanged state and flag 2, the same calls serverTick makes after mining; simulated
			// calls skip both.
			int retval = super.receiveEnergy(maxReceive, simulate);

			if (!simulate && QuarryBlockEntity.this.f_58857_ != null) {
				QuarryBlockEntity.this.m_6596_();

				QuarryBlockEntity.this.f_58857_.m_7260_(
						QuarryBlockEntity.this.f_58858_,
						QuarryBlockEntity.this.f_58857_.m_8055_(QuarryBlockEntity.this.f_58858_),
						QuarryBlockEntity.this.f_58857_.m_8055_(QuarryBlockEntity.this.f_58858_),
						2
				);
			}

			return retval;
		}

		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			// Same follow-up as receiveEnergy, so the drain in consumePowerOrFuel also triggers
			// the update.
			int retval = super.extractEnergy(maxExtract, simulate);

			if (!simulate && QuarryBlockEntity.this.f_58857_ != null) {
				QuarryBlockEntity.this.m_6596_();

				QuarryBlockEntity.this.f_58857_.m_7260_(
						QuarryBlockEntity.this.f_58858_,
						QuarryBlockEntity.this.f_58857_.m_8055_(QuarryBlockEntity.this.f_58858_),
						QuarryBlockEntity.this.f_58857_.m_8055_(QuarryBlockEntity.this.f_58858_),
						2
				);
			}

			return retval;
		}
	};

	public QuarryBlockEntity(BlockPos position, BlockState state) {
		super(BquarryModBlockEntities.QUARRY.get(), position, state);
	}

	/**
	 * Each early return ends the tick after setting a status and visual mode, so a tick has one
	 * outcome at most. Client levels return at once.
	 */
	public static void serverTick(Level level, BlockPos pos, BlockState state, QuarryBlockEntity be) {
		if (!(level instanceof ServerLevel serverLevel)) {
			return;
		}

		// While m_276867_ holds for pos the tick stops here every time, so quarryTimer does not
		// advance; wasRedstonePaused records the pause for the resume step below.
		if (serverLevel.m_276867_(pos)) {
                        be.wasRedstonePaused = true;
                        be.setQuarryStatus(STATUS_PAUSED_REDSTONE);
                        updateVisualMode(serverLevel, pos, state, 2);
                        be.m_6596_();
                        return;
                }

                // After a pause ends, progress restarts from scan index 0, so the area is scanned
                // again from the top layer.
                if (be.wasRedstonePaused) {
                        be.wasRedstonePaused = false;
                        be.resetMiningProgress();
                }

                // During a gravity wait each tick only counts down. When the counter reaches 0,
                // the next search starts at pendingGravityRecheckIndex.
                if (be.pendingGravityRecheckTicks > 0) {
                        be.pendingGravityRecheckTicks--;
                        be.setQuarryStatus(STATUS_WAITING_GRAVITY);
                        updateVisualMode(serverLevel, pos, state, 1);
                        be.m_6596_();
                        return;
                }

		// Upgrades are read from their slots on every tick, so swapping an upgrade takes effect on
		// the next attempt.
		int efficiencyLevel = be.getCurrentEfficiencyLevel();
		int fortuneLevel = be.getCurrentFortuneLevel();
                int areaLevel = be.getCurrentAreaLevel();
                boolean hasSilkTouch = be.hasSilkTouchUpgrade();
                boolean hasVoidUpgrade = be.hasVoidUpgrade();
                int voidLevel = be.getVoidLevel();
                Direction facing = state.m_61143_(QuarryBlock.f_54117_);

		// Switching void mode on or off restarts the scan and the timer.
		if (be.lastVoidMode != hasVoidUpgrade) {
			be.lastVoidMode = hasVoidUpgrade;
			be.resetMiningProgress();
		}

		// A new area size changes how scan indexes map to cells, so progress from the old size is
		// dropped.
		if (be.lastAreaLevel != areaLevel) {
			be.lastAreaLevel = areaLevel;
			be.resetMiningProgress();
		}

		// For efficiency 5 this gives 40 - 20 = 20, so a block is attempted every 20 ticks.
		int interval = getMiningInterval(efficiencyLevel);

		be.quarryTimer++;

		if (be.quarryTimer < interval) {
			be.m_6596_();
			return;
		}

		be.quarryTimer = 0;

		BlockPos targetPos = null;
                // Kept so that a cycle failing after the search can rewind and find the same
                // target again.
                long scanIndexBeforeSearch = be.quarryScanIndex;

                List<ItemStack> drops;

                // Void mode rolls items and leaves targetPos null, so no block is broken below.
                if (hasVoidUpgrade) {
                        drops = createVoidDrops(serverLevel, fortuneLevel, voidLevel);
		} else {
                        targetPos = be.findNextMineableBlock(serverLevel, pos, areaLevel, facing);

			// A null target ends the cycle with STATUS_FINISHED.
			if (targetPos == null) {
                                be.setQuarryStatus(STATUS_FINISHED);
                                updateVisualMode(serverLevel, pos, state, 0);
                                be.m_6596_();
				return;
			}

			BlockState targetState = serverLevel.m_8055_(targetPos);
			BlockEntity targetBlockEntity = serverLevel.m_7702_(targetPos);
			// Silk touch takes precedence over fortune on the tool passed to the loot roll.
			ItemStack fakeTool = createFakeTool(hasSilkTouch, fortuneLevel);

			// The loot context carries the target's centre, the fake tool and any block entity at
			// the target.
			LootParams.Builder lootParams = new LootParams.Builder(serverLevel)
					.m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(targetPos))
					.m_287286_(LootContextParams.f_81463_, fakeTool)
					.m_287289_(LootContextParams.f_81462_, targetBlockEntity);

			drops = targetState.m_287290_(lootParams);
		}

                // Room is checked before paying, so a full output never spends energy or fuel.
                // quarryTimer is already 0, so the retry comes one full interval later on the same
                // target.
                if (!be.canOutputDrops(serverLevel, pos, drops)) {
                        if (!hasVoidUpgrade) {
                                be.quarryScanIndex = scanIndexBeforeSearch;
                        }

                        be.setQuarryStatus(STATUS_OUTPUT_FULL);
                        updateVisualMode(serverLevel, pos, state, 0);
                        be.m_6596_();
			return;
		}

                // Payment comes before the block is removed, so a block is never broken without
                // being paid for.
                if (!be.consumePowerOrFuel(efficiencyLevel, fortuneLevel, hasVoidUpgrade)) {
                        if (!hasVoidUpgrade) {
                                be.quarryScanIndex = scanIndexBeforeSearch;
                        }

                        be.setQuarryStatus(STATUS_NO_POWER);
                        updateVisualMode(serverLevel, pos, state, 0);
                        be.m_6596_();
                        return;
                }

                if (!hasVoidUpgrade && targetPos != null) {
                        // Read while the target is still in place, so what sits directly above it
                        // is recorded before the break.
                        BlockState blockAboveTarget = serverLevel.m_8055_(targetPos.m_7494_());
                        boolean hasFallingBlockAbove = blockAboveTarget.m_60734_() instanceof FallingBlock;

                        // Removal comes only after room and payment have succeeded; the items come
                        // from the loot list rolled earlier.
                        serverLevel.m_46961_(targetPos, false);

                        // The next search goes back to the cell just mined, after
                        // GRAVITY_RECHECK_DELAY ticks, so a block that lands there is mined rather
                        // than skipped.
                        if (hasFallingBlockAbove) {
                                be.pendingGravityRecheckIndex = be.lastFoundScanIndex;
                                be.pendingGravityRecheckTicks = GRAVITY_RECHECK_DELAY;
                        }
                }

		for (ItemStack drop : drops) {
			if (drop.m_41619_()) {
				continue;
			}

			// A copy is offered to the block above; whatever it refuses goes to the output slots.
			ItemStack remainder = be.insertIntoBlockAbove(serverLevel, pos, drop.m_41777_());

			if (!remainder.m_41619_()) {
				be.insertIntoInternalOutput(remainder);
			}
		}

                be.spawnWorkingEffects(serverLevel, pos, state, hasVoidUpgrade);

                // Checked after every mined block; grantUltimateQuarryAdvancement skips players
                // who already have the advancement.
                if (be.hasUltimateQuarrySetup()) {
                        grantUltimateQuarryAdvancement(serverLevel, pos);
                }

                // A successful cycle sets visual mode 3 in void mode and 1 otherwise.
                be.setQuarryStatus(STATUS_RUNNING);
                updateVisualMode(serverLevel, pos, state, hasVoidUpgrade ? 3 : 1);
                be.m_6596_();

                serverLevel.m_7260_(pos, state, state, 2);
	}

	/**
	 * Levels 0 to 9 give 40, 36 and so on down to 4 ticks; level 10 skips ahead to 1 tick.
	 */
	private static int getMiningInterval(int efficiencyLevel) {
		if (efficiencyLevel >= 10) {
			return 1;
		}

		return Math.max(1, BASE_INTERVAL - efficiencyLevel * 4);
	}

	public int getEnergyStoredForGui() {
		return energyStorage.getEnergyStored();
	}

	public int getMaxEnergyStoredForGui() {
		return energyStorage.getMaxEnergyStored();
	}

	public int getFuelTicksForGui() {
		return quarryBurnTicks;
	}

	public int getStatusForGui() {
		return quarryStatus;
	}

	/**
	 * Worked out from the current slots on each call, so it shows what the next block will cost.
	 */
	public int getCurrentBurnCostForGui() {
		return getBurnCostPerBlock(getCurrentEfficiencyLevel(), getCurrentFortuneLevel(), hasVoidUpgrade());
	}

	public int getCurrentEnergyCostForGui() {
		return getEnergyCostPerBlock(getCurrentEfficiencyLevel(), getCurrentFortuneLevel(), hasVoidUpgrade());
	}

	/**
	 * m_6596_ is called only when the status actually changes.
	 */
	private void setQuarryStatus(int status) {
		if (quarryStatus != status) {
			quarryStatus = status;
			m_6596_();
		}
	}

        /**
         * Effects appear 0.65 blocks from the centre toward the facing side and 0.75 above the
         * base. Void mode plays its sound on one roll in 6; normal mining uses one in 5.
         */
        private void spawnWorkingEffects(ServerLevel level, BlockPos pos, BlockState state, boolean hasVoidUpgrade) {
                Direction facing = state.m_61143_(QuarryBlock.f_54117_);
                double px = pos.m_123341_() + 0.5D + facing.m_122429_() * 0.65D;
                double py = pos.m_123342_() + 0.75D;
                double pz = pos.m_123343_() + 0.5D + facing.m_122431_() * 0.65D;

                if (hasVoidUpgrade) {
                        level.m_8767_(ParticleTypes.f_123760_, px, py, pz, 8, 0.15D, 0.15D, 0.15D, 0.04D);

                        if (level.f_46441_.m_188503_(6) == 0) {
                                level.m_5594_(null, pos, SoundEvents.f_144243_, SoundSource.BLOCKS, 0.25F, 1.4F);
                        }
                } else {
                        level.m_8767_(ParticleTypes.f_123762_, px, py, pz, 3, 0.08D, 0.08D, 0.08D, 0.01D);
                        level.m_8767_(ParticleTypes.f_123797_, px, py, pz, 2, 0.08D, 0.08D, 0.08D, 0.02D);

                        if (level.f_46441_.m_188503_(5) == 0) {
                                level.m_5594_(null, pos, SoundEvents.f_12442_, SoundSource.BLOCKS, 0.25F, 1.2F);
                        }
                }
        }

	/**
	 * Side length of the square per area level: 0→3, 1→5, 2→9, 3→16, 4→24, 5 or more→32, so a
	 * layer holds 9 to 1024 cells.
	 */
	private static int getMiningSize(int areaLevel) {
		if (areaLevel >= 5) {
			return 32;
		}

		if (areaLevel == 4) {
			return 24;
		}

		if (areaLevel == 3) {
			return 16;
		}

		if (areaLevel == 2) {
			return 9;
		}

		if (areaLevel == 1) {
			return 5;
		}

		return 3;
	}

	/**
	 * For size 3 this gives -1, so side offsets run -1 to 1; for size 16 it gives -8, so they run
	 * -8 to 7.
	 */
	private static int getMinOffset(int size) {
		return -(size / 2);
	}

	/**
	 * Fortune is applied at fortuneLevel itself, so a level 10 upgrade gives an enchantment level
	 * above the usual range.
	 */
	private static ItemStack createFakeTool(boolean silkTouch, int fortuneLevel) {
		ItemStack fakeTool = new ItemStack(Items.f_42390_);

		if (silkTouch) {
			fakeTool.m_41663_(Enchantments.f_44985_, 1);
		} else if (fortuneLevel > 0) {
			fakeTool.m_41663_(Enchantments.f_44987_, fortuneLevel);
		}

		return fakeTool;
	}

        /**
         * Higher tiers call the lower tables for part of their rolls, as seen in the tier 2 and
         * tier 3 methods.
         */
        private static List<ItemStack> createVoidDrops(ServerLevel level, int fortuneLevel, int voidLevel) {
                if (voidLevel >= 3) {
                        return createVoidTier3Drops(level, fortuneLevel);
                }

                if (voidLevel >= 2) {
                        return createVoidTier2Drops(level, fortuneLevel);
                }

                return createVoidTier1Drops(level, fortuneLevel);
        }

        /**
         * Exactly one item is rolled per call, split into stacks of at most its maximum size. By
         * branch width the odds are 30%, 15%, 11%, 10%, 10%, 7%, 5%, 5%, 3%, 1.5%, 1.5% and 0.75%,
         * with the final else at 0.25%.
         */
        private static List<ItemStack> createVoidTier1Drops(ServerLevel level, int fortuneLevel) {
                List<ItemStack> drops = new ArrayList<>();
                int roll = level.f_46441_.m_188503_(10000);
                ItemStack result;

                // Roll out of 10000; each branch takes the range up to its bound.
                if (roll < 3000) {
                        result = new ItemStack(Items.f_42594_);
                } else if (roll < 4500) {
                        result = new ItemStack(Items.f_151034_);
                } else if (roll < 5600) {
                        result = getRandomItemFromTags(level, Items.f_42413_, "forge:gems/coal");
                        // The count comes from applyVoidFortune, so fortune multiplies the stack
                        // rather than adding to it.
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 6600) {
                        result = getRandomItemFromTags(level, Items.f_151051_, "forge:raw_materials/copper", "forge:raw_materials/tin", "forge:raw_materials/zinc", "forge:raw_materials/aluminum");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 7600) {
                        result = getRandomItemFromTags(level, Items.f_151050_, "forge:raw_materials/iron", "forge:raw_materials/lead", "forge:raw_materials/silver", "forge:raw_materials/nickel", "forge:raw_materials/osmium");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 8300) {
                        result = getRandomItemFromTags(level, Items.f_42451_, "forge:dusts/redstone");
                        // The base count is 4 or 5 before the fortune multiplier, so fortune 3 can
                        // give up to 5 × 4 = 20.
                        result.m_41764_(applyVoidFortune(level, 4 + level.f_46441_.m_188503_(2), fortuneLevel));
                } else if (roll < 8800) {
                        result = getRandomItemFromTags(level, Items.f_42534_, "forge:gems/lapis");
                        result.m_41764_(applyVoidFortune(level, 4 + level.f_46441_.m_188503_(5), fortuneLevel));
                } else if (roll < 9300) {
                        result = getRandomItemFromTags(level, Items.f_151053_, "forge:raw_materials/gold");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 9600) {
                        result = getRandomItemFromTags(level, Items.f_42415_, "forge:gems/diamond", "forge:gems/ruby", "forge:gems/sapphire", "forge:gems/peridot", "forge:gems/topaz");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 9750) {
                        result = getRandomItemFromTags(level, Items.f_42616_, "forge:gems/emerald");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 9900) {
                        result = getRandomItemFromTags(level, Items.f_42692_, "forge:gems/quartz");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 9975) {
                        result = getRandomItemFromTags(level, Items.f_151053_, "forge:raw_materials/uranium");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else {
                        result = new ItemStack(Items.f_42792_);
                }

                // The result is cut into stacks of at most m_41741_ until none is left; a count of
                // 150 with a maximum of 64 yields 64, 64 and 22.
                while (!result.m_41619_()) {
                        drops.add(result.m_41620_(result.m_41741_()));
                }

                return drops;
        }

        /**
         * Its own roll decides between the tier 1 table, at 72%, and the entries below.
         */
        private static List<ItemStack> createVoidTier2Drops(ServerLevel level, int fortuneLevel) {
                List<ItemStack> drops = new ArrayList<>();
                int roll = level.f_46441_.m_188503_(10000);

                // The tier 1 call makes a fresh roll of its own, so this roll only picks which
                // table is used.
                if (roll < 7200) {
                        return createVoidTier1Drops(level, fortuneLevel);
                }

                ItemStack result;

                // The remaining band widths are 700, 450, 400, 400, 300, 250, 150, 100 and 50 out
                // of 10000.
                if (roll < 7900) {
                        result = new ItemStack(Items.f_42048_);
                } else if (roll < 8350) {
                        result = new ItemStack(Items.f_42755_);
                } else if (roll < 8750) {
                        result = new ItemStack(Items.f_42051_);
                } else if (roll < 9150) {
                        result = getRandomItemFromTags(level, Items.f_42692_, "forge:gems/quartz");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 9450) {
                        result = getRandomItemFromTags(level, Items.f_42587_, "forge:nuggets/gold");
                        result.m_41764_(applyVoidFortune(level, 2 + level.f_46441_.m_188503_(4), fortuneLevel));
                } else if (roll < 9700) {
                        result = new ItemStack(Items.f_42525_);
                        result.m_41764_(applyVoidFortune(level, 2 + level.f_46441_.m_188503_(3), fortuneLevel));
                } else if (roll < 9850) {
                        result = new ItemStack(Items.f_42258_);
                } else if (roll < 9950) {
                        result = new ItemStack(Items.f_42049_);
                } else {
                        result = new ItemStack(Items.f_42792_);
                }

                // The result here is added as one stack, without the splitting loop tier 1 uses.
                if (!result.m_41619_()) {
                        drops.add(result);
                }

                return drops;
        }

        /**
         * 52% of rolls go to the tier 1 table and 14% to tier 2, which itself sends 72% of its
         * calls on to tier 1.
         */
        private static List<ItemStack> createVoidTier3Drops(ServerLevel level, int fortuneLevel) {
                List<ItemStack> drops = new ArrayList<>();
                int roll = level.f_46441_.m_188503_(10000);

                if (roll < 5200) {
                        return createVoidTier1Drops(level, fortuneLevel);
                }

                if (roll < 6600) {
                        return createVoidTier2Drops(level, fortuneLevel);
                }

                ItemStack result;

                // Band widths are 1000, 700, 500, 450, 400, 200 and 150 out of 10000 for the items
                // listed in this method.
                if (roll < 7600) {
                        result = getRandomItemFromTags(level, Items.f_151053_, "forge:raw_materials/gold");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 8300) {
                        result = getRandomItemFromTags(level, Items.f_42415_, "forge:gems/diamond", "forge:gems/ruby", "forge:gems/sapphire", "forge:gems/peridot", "forge:gems/topaz");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 8800) {
                        result = getRandomItemFromTags(level, Items.f_42616_, "forge:gems/emerald");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 9250) {
                        result = getRandomItemFromTags(level, Items.f_151053_, "forge:raw_materials/uranium");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 9650) {
                        result = getRandomItemFromTags(level, Items.f_42692_, "forge:gems/quartz");
                        result.m_41764_(applyVoidFortune(level, 1, fortuneLevel));
                } else if (roll < 9850) {
                        result = new ItemStack(Items.f_42525_);
                        result.m_41764_(applyVoidFortune(level, 2 + level.f_46441_.m_188503_(3), fortuneLevel));
                } else {
                        result = new ItemStack(Items.f_42792_);
                }

                if (!result.m_41619_()) {
                        drops.add(result);
                }

                return drops;
        }

        /**
         * Items from every named tag are pooled and one is picked with equal weight, so an item
         * found in two tags is twice as likely. The fallback is used when no tag gives an item.
         */
        private static ItemStack getRandomItemFromTags(ServerLevel level, Item fallback, String... tagNames) {
                List<Item> possibleItems = new ArrayList<>();

                for (String tagName : tagNames) {
                        String[] split = tagName.split(":");

                        // A name without exactly one colon is skipped rather than failing.
                        if (split.length != 2) {
                                continue;
                        }

                        TagKey<Item> tagKey = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(split[0], split[1]));

                        // A tag absent from the registry adds nothing; holders resolving to
                        // Items.f_41852_ are left out.
                        BuiltInRegistries.f_257033_.m_203431_(tagKey).ifPresent(named -> named.m_203614_().forEach(holder -> {
                                Item item = holder.m_203334_();

                                if (item != Items.f_41852_) {
                                        possibleItems.add(item);
                                }
                        }));
                }

                if (possibleItems.isEmpty()) {
                        return new ItemStack(fallback);
                }

                return new ItemStack(possibleItems.get(level.f_46441_.m_188503_(possibleItems.size())));
        }

        /**
         * The block state is written only when it has a MODE property whose value differs, so an
         * unchanged mode causes no block update.
         */
        private static void updateVisualMode(ServerLevel level, BlockPos pos, BlockState state, int mode) {
                if (state.m_61138_(QuarryBlock.MODE)
                                && state.m_61143_(QuarryBlock.MODE) != mode) {
                        level.m_7731_(pos, state.m_61124_(QuarryBlock.MODE, mode), 3);
                }
        }

        /**
         * Returns baseCount times a random multiplier from 1 to fortuneLevel + 1.
         */
        private static int applyVoidFortune(ServerLevel level, int baseCount, int fortuneLevel) {
                if (fortuneLevel <= 0) {
                        return baseCount;
                }

                // With fortune 2 the roll takes one of 4 values, giving bonuses -1, 0, 1 and 2.
                // After clamping, the multiplier is ×1 half the time and ×2 or ×3 a quarter of the
                // time each.
                int bonus = level.f_46441_.m_188503_(fortuneLevel + 2) - 1;

                if (bonus < 0) {
                        bonus = 0;
                }

                return baseCount * (bonus + 1);
        }

        /**
         * Turns quarryScanIndex into cell positions and returns the first mineable cell, leaving
         * the index one past it.
         */
        private BlockPos findNextMineableBlock(ServerLevel level, BlockPos quarryPos, int areaLevel, Direction facing) {
                int size = getMiningSize(areaLevel);
                int blocksPerLayer = size * size;

                // A pending gravity recheck is used once and then cleared.
                if (pendingGravityRecheckIndex >= 0L) {
                        quarryScanIndex = pendingGravityRecheckIndex;
                        pendingGravityRecheckIndex = -1L;
                }

                Direction side = facing.m_122427_();

		// At most 500 cells are tested per call. If none can be mined it returns null with the
		// index 500 further on: serverTick reports STATUS_FINISHED for that cycle, and the next
		// cycle continues from there.
		for (int i = 0; i < 500; i++) {
			long currentIndex = quarryScanIndex;

			// The scan index walks a size × size square one layer at a time, starting at the top
			// layer, centred on the quarry's column. With area level 0 (size 3, 9 cells per
			// layer), index 13 gives layer 1 and local 4. That makes side offset 0 and forward
			// offset 2, and targetY is the quarry's own height (one above, minus one layer).
			int layer = (int) (quarryScanIndex / blocksPerLayer);
			int local = (int) (quarryScanIndex % blocksPerLayer);

			int targetY = (quarryPos.m_123342_() + 1) - layer;

			// Below m_141937_ it returns before the index grows, so every later call stops at the
			// same cell and returns null.
			if (targetY < level.m_141937_()) {
				return null;
			}

			int sideIndex = local % size;
			int forwardIndex = local / size;

			int sideOffset = getMinOffset(size) + sideIndex;
			// forwardIndex 0 maps to offset 1, so the square starts one block ahead and never
			// includes the quarry's own column.
			int forwardOffset = 1 + forwardIndex;

			BlockPos targetPos = quarryPos
					.m_5484_(facing, forwardOffset)
					.m_5484_(side, sideOffset)
					.m_6630_(1)
					.m_6625_(layer);

			// The index moves past each cell whether or not it can be mined.
			quarryScanIndex++;

			if (canMine(level, targetPos)) {
				lastFoundScanIndex = currentIndex;
				return targetPos;
			}
		}

		return null;
	}

	/**
	 * Refuses air, any cell whose fluid state is not empty, the quarry block, the listed block
	 * types, blocks with a negative m_60800_ and any cell holding a BlockEntity.
	 */
	private static boolean canMine(ServerLevel level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);

		if (state.m_60795_()) {
			return false;
		}

		if (!state.m_60819_().m_76178_()) {
			return false;
		}

		if (state.m_60713_(BquarryModBlocks.QUARRY.get())) {
			return false;
		}

		if (state.m_60713_(Blocks.f_50752_)) {
			return false;
		}

		if (state.m_60713_(Blocks.f_50375_)) {
			return false;
		}

		if (state.m_60713_(Blocks.f_50258_)) {
			return false;
		}

		if (state.m_60713_(Blocks.f_50257_)) {
			return false;
		}

		if (state.m_60713_(Blocks.f_50142_)) {
			return false;
		}

		if (state.m_60713_(Blocks.f_50272_) || state.m_60713_(Blocks.f_50448_) || state.m_60713_(Blocks.f_50447_)) {
			return false;
		}

		if (state.m_60713_(Blocks.f_50677_) || state.m_60713_(Blocks.f_50454_)) {
			return false;
		}

		if (state.m_60713_(Blocks.f_50678_)) {
			return false;
		}

		if (state.m_60800_(level, pos) < 0.0F) {
			return false;
		}

		// Every cell with a BlockEntity is skipped, so the loot roll in serverTick only ever gets
		// a null block entity from canMine's targets.
		if (level.m_7702_(pos) != null) {
			return false;
		}

		return true;
	}

	/**
	 * Energy is used first, then saved burn time, then one item from slot 0 at a time, with a
	 * recursive call after each. Example: burn cost 130 and fuel worth 100 per item uses two
	 * items, reaching 200 and leaving 70.
	 */
	private boolean consumePowerOrFuel(int efficiencyLevel, int fortuneLevel, boolean hasVoidUpgrade) {
		int burnCost = getBurnCostPerBlock(efficiencyLevel, fortuneLevel, hasVoidUpgrade);
		int energyCost = getEnergyCostPerBlock(efficiencyLevel, fortuneLevel, hasVoidUpgrade);

		// Сначала Energy API: если энергии достаточно, топливо не сжигается.
		if (energyStorage.getEnergyStored() >= energyCost) {
			energyStorage.extractEnergy(energyCost, false);
			m_6596_();
			return true;
		}

		// Запасной вариант: накопленное время горения, затем топливо из слота 0.
		if (quarryBurnTicks >= burnCost) {
			quarryBurnTicks -= burnCost;
			m_6596_();
			return true;
		}

		ItemStack fuel = this.m_8020_(SLOT_FUEL);
		int burnTime = ForgeHooks.getBurnTime(fuel, RecipeType.f_44108_);

		if (burnTime > 0) {
			// Read before shrinking the stack, so that when the last item is used its container
			// takes the slot.
			ItemStack container = fuel.getCraftingRemainingItem();
			fuel.m_41774_(1);
			this.m_6836_(SLOT_FUEL, fuel.m_41619_() ? container : fuel);
			quarryBurnTicks += burnTime;
			m_6596_();

			// Recursion ends because each level either pays or uses up an item; when the slot runs
			// out or holds something without burn time, it returns false and any burn ticks added
			// so far are kept.
			return consumePowerOrFuel(efficiencyLevel, fortuneLevel, hasVoidUpgrade);
		}

		return false;
	}

	/**
	 * Example: efficiency 2 and fortune 3 without void gives 70 + 30 + 60 = 160; the minimum of 1
	 * only matters if the sum were not positive.
	 */
	private static int getBurnCostPerBlock(int efficiencyLevel, int fortuneLevel, boolean hasVoidUpgrade) {
		int cost = BASE_BURN_COST_PER_BLOCK;

		cost += efficiencyLevel * EFFICIENCY_BURN_COST_PER_LEVEL;
		cost += fortuneLevel * FORTUNE_BURN_COST_PER_LEVEL;

		if (hasVoidUpgrade) {
			cost += VOID_BURN_EXTRA_COST;
		}

		return Math.max(1, cost);
	}

	/**
	 * For the 160 example the energy cost is 640 FE.
	 */
	private static int getEnergyCostPerBlock(int efficiencyLevel, int fortuneLevel, boolean hasVoidUpgrade) {
		return getBurnCostPerBlock(efficiencyLevel, fortuneLevel, hasVoidUpgrade) * FE_PER_BURN_COST;
	}

	/**
	 * The check works on copies of output slots 6 to 26 and of the slots of the block above, so
	 * each drop in one batch sees the room already taken by earlier drops. Nothing real is changed.
	 */
	private boolean canOutputDrops(ServerLevel level, BlockPos quarryPos, List<ItemStack> drops) {
		// Copies of slots 6 to 26 and of the slots above take the simulated inserts, so the real
		// slots stay untouched.
		List<ItemStack> simulatedOutput = new ArrayList<>();
		List<ItemStack> simulatedAbove = new ArrayList<>();

		for (int slot = OUTPUT_START; slot < this.m_6643_(); slot++) {
			simulatedOutput.add(this.m_8020_(slot).m_41777_());
		}

		BlockEntity above = level.m_7702_(quarryPos.m_7494_());
		// The block above is asked for its item handler on its DOWN side, the same side
		// insertIntoBlockAbove uses.
		IItemHandler aboveHandler = above == null ? null : above.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).orElse(null);

		for (int slot = 0; aboveHandler != null && slot < aboveHandler.getSlots(); slot++) {
			simulatedAbove.add(aboveHandler.getStackInSlot(slot).m_41777_());
		}

		for (ItemStack originalDrop : drops) {
			// Example: a drop of 10 that the real handler above would take whole, while the copies
			// above have room for only 6, leaves 4 to try in the output copies.
			ItemStack remaining = simulateInsertIntoBlockAbove(level, quarryPos, originalDrop.m_41777_());

			// What the block above would take must also fit the room that earlier drops left there.
			ItemStack takenAbove = originalDrop.m_255036_(originalDrop.m_41613_() - remaining.m_41613_());
			remaining = originalDrop.m_255036_(remaining.m_41613_() + simulateInsertIntoInternalOutput(simulatedAbove, takenAbove).m_41613_());

			if (!remaining.m_41619_()) {
				remaining = simulateInsertIntoInternalOutput(simulatedOutput, remaining);
			}

			// A single drop that fits nowhere fails the whole batch, so the cycle gives no partial
			// output.
			if (!remaining.m_41619_()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * With no block entity or no item handler above, the full stack comes back as not inserted.
	 */
	private ItemStack simulateInsertIntoBlockAbove(ServerLevel level, BlockPos quarryPos, ItemStack stack) {
		BlockEntity above = level.m_7702_(quarryPos.m_7494_());

		if (above == null) {
			return stack;
		}

		return above.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN)
				.map(handler -> ItemHandlerHelper.insertItemStacked(handler, stack, true))
				.orElse(stack);
	}

	/**
	 * Same lookup as the simulated version, but items are actually inserted.
	 */
	private ItemStack insertIntoBlockAbove(ServerLevel level, BlockPos quarryPos, ItemStack stack) {
		BlockEntity above = level.m_7702_(quarryPos.m_7494_());

		if (above == null) {
			return stack;
		}

		return above.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN)
				.map(handler -> ItemHandlerHelper.insertItemStacked(handler, stack, false))
				.orElse(stack);
	}

	/**
	 * Changes both the list entries and the stack passed in, so callers pass copies. The first
	 * pass merges into stacks of the same item; the second puts all of the rest into the first
	 * empty entry.
	 */
	private ItemStack simulateInsertIntoInternalOutput(List<ItemStack> simulatedOutput, ItemStack stack) {
		if (stack.m_41619_()) {
			return ItemStack.f_41583_;
		}

		for (ItemStack existing : simulatedOutput) {
			if (existing.m_41619_()) {
				continue;
			}

			if (!ItemStack.m_150942_(existing, stack)) {
				continue;
			}

			// The limit here is the item's m_41741_ alone, whereas insertIntoInternalOutput also
			// caps at m_6893_.
			int limit = existing.m_41741_();
			int space = limit - existing.m_41613_();

			if (space <= 0) {
				continue;
			}

			int move = Math.min(space, stack.m_41613_());

			existing.m_41769_(move);
			stack.m_41774_(move);

			if (stack.m_41619_()) {
				return ItemStack.f_41583_;
			}
		}

		for (int i = 0; i < simulatedOutput.size(); i++) {
			ItemStack existing = simulatedOutput.get(i);

			if (existing.m_41619_()) {
				simulatedOutput.set(i, stack.m_41777_());
				return ItemStack.f_41583_;
			}
		}

		return stack;
	}

	/**
	 * Works on the real slots 6 to 26 in two passes, merging first and then filling the first
	 * empty slot, and changes the stack passed in.
	 */
	private void insertIntoInternalOutput(ItemStack stack) {
		if (stack.m_41619_()) {
			return;
		}

		for (int slot = OUTPUT_START; slot < this.m_6643_(); slot++) {
			ItemStack existing = this.m_8020_(slot);

			if (existing.m_41619_()) {
				continue;
			}

			if (!ItemStack.m_150942_(existing, stack)) {
				continue;
			}

			// The slot limit is the smaller of the item's m_41741_ and the container's 64.
			int limit = Math.min(existing.m_41741_(), this.m_6893_());
			int space = limit - existing.m_41613_();

			if (space <= 0) {
				continue;
			}

			int move = Math.min(space, stack.m_41613_());

			existing.m_41769_(move);
			stack.m_41774_(move);

			// The changed stack is written back with m_6836_, so the container handles it like any
			// other slot change.
			this.m_6836_(slot, existing);

			if (stack.m_41619_()) {
				return;
			}
		}

		for (int slot = OUTPUT_START; slot < this.m_6643_(); slot++) {
			ItemStack existing = this.m_8020_(slot);

			if (existing.m_41619_()) {
				// A copy goes into the slot and the argument is set to 0, leaving the caller
				// holding nothing.
				this.m_6836_(slot, stack.m_41777_());
				stack.m_41764_(0);
				return;
			}
		}
	}

	/**
	 * Clears the timer, scan position and gravity recheck, but keeps status, burn ticks, energy
	 * and the remembered upgrade values.
	 */
	public void resetMiningProgress() {
		quarryTimer = 0;
		quarryScanIndex = 0L;
		lastFoundScanIndex = 0L;
		pendingGravityRecheckIndex = -1L;
		pendingGravityRecheckTicks = 0;
		this.m_6596_();
	}

	/**
	 * Reads back each key that m_183515_ writes. A missing PendingGravityRecheckIndex becomes -1,
	 * meaning no recheck is pending.
	 */
	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);

		// When m_59631_ returns false, stacks becomes a new list of m_6643_ empty stacks before
		// ContainerHelper fills it from the tag.
		if (!this.m_59631_(compound)) {
			this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		}

		ContainerHelper.m_18980_(compound, this.stacks);

		// Stored energy is restored only when the energyStorage entry is an IntTag; any other tag
		// leaves it as it was.
		if (compound.m_128423_("energyStorage") instanceof IntTag intTag) {
			energyStorage.deserializeNBT(intTag);
		}

		quarryTimer = compound.m_128451_("QuarryTimer");
		quarryBurnTicks = compound.m_128451_("QuarryBurnTicks");
		quarryScanIndex = compound.m_128454_("QuarryScanIndex");
		lastFoundScanIndex = compound.m_128454_("LastFoundScanIndex");
		quarryStatus = compound.m_128451_("QuarryStatus");
		pendingGravityRecheckIndex = compound.m_128441_("PendingGravityRecheckIndex") ? compound.m_128454_("PendingGravityRecheckIndex") : -1L;
		pendingGravityRecheckTicks = compound.m_128451_("PendingGravityRecheckTicks");
		lastAreaLevel = compound.m_128451_("LastAreaLevel");
		lastVoidMode = compound.m_128471_("LastVoidMode");
                wasRedstonePaused = compound.m_128471_("WasRedstonePaused");
	}

	/**
	 * Key names here must match those read in m_142466_; scan indexes are written as longs to
	 * match their field type.
	 */
	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);

		// Stacks are written only when m_59634_ returns false.
		if (!this.m_59634_(compound)) {
			ContainerHelper.m_18973_(compound, this.stacks);
		}

		compound.m_128365_("energyStorage", energyStorage.serializeNBT());

		compound.m_128405_("QuarryTimer", quarryTimer);
		compound.m_128405_("QuarryBurnTicks", quarryBurnTicks);
		compound.m_128356_("QuarryScanIndex", quarryScanIndex);
		compound.m_128356_("LastFoundScanIndex", lastFoundScanIndex);
		compound.m_128405_("QuarryStatus", quarryStatus);
		compound.m_128356_("PendingGravityRecheckIndex", pendingGravityRecheckIndex);
		compound.m_128405_("PendingGravityRecheckTicks", pendingGravityRecheckTicks);
		compound.m_128405_("LastAreaLevel", lastAreaLevel);
		compound.m_128379_("LastVoidMode", lastVoidMode);
                compound.m_128379_("WasRedstonePaused", wasRedstonePaused);
	}

	/**
	 * m_58483_ returns this packet.
	 */
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	/**
	 * Sync data is m_187480_() of this entity.
	 */
	@Override
	public CompoundTag m_5995_() {
		return this.m_187480_();
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public boolean m_7983_() {
		for (ItemStack itemstack : stacks) {
			if (!itemstack.m_41619_()) {
				return false;
			}
		}

		return true;
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("quarry");
	}

	/**
	 * Caps each output slot in insertIntoInternalOutput at 64 items.
	 */
	@Override
	public int m_6893_() {
		return 64;
	}

	/**
	 * The menu gets a new buffer with f_58858_ written into it.
	 */
	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		return new QuarryGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_("Quarry");
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	/**
	 * Each input slot accepts only its own kind of item; the upgrade slots accept items whose
	 * level is above 0.
	 */
	@Override
        public boolean m_7013_(int index, ItemStack stack) {
                if (index == SLOT_FUEL) {
                        return isFuel(stack);
                }

                if (index == SLOT_SILK_TOUCH) {
                        return isSilkTouchUpgrade(stack);
                }

                if (index == SLOT_FORTUNE) {
                        return getFortuneLevel(stack) > 0;
                }

                if (index == SLOT_EFFICIENCY) {
                        return getEfficiencyLevel(stack) > 0;
                }

                if (index == SLOT_AREA) {
                        return getAreaLevel(stack) > 0;
                }

                if (index == SLOT_VOID) {
                        return isVoidUpgrade(stack);
                }

                // Slots from OUTPUT_START up accept nothing here; insertIntoInternalOutput fills
                // them directly with m_6836_.
                return false;
	}

	private boolean isFuel(ItemStack stack) {
		return ForgeHooks.getBurnTime(stack, RecipeType.f_44108_) > 0;
	}

        private boolean isSilkTouchUpgrade(ItemStack stack) {
                return stack.m_150930_(BquarryModItems.SILK_TOUCH_UPGRADE.get());
        }

        private boolean isVoidUpgrade(ItemStack stack) {
                return stack.m_150930_(BquarryModItems.VOID_UPGRADE.get())
                                || stack.m_150930_(BquarryModItems.VOID_UPGRADE_2.get())
                                || stack.m_150930_(BquarryModItems.VOID_UPGRADE_3.get());
        }

        public boolean hasVoidUpgrade() {
                return isVoidUpgrade(this.m_8020_(SLOT_VOID));
        }

        /**
         * Checks the highest tier first, so the result for a tier 3 item is 3.
         */
        public int getVoidLevel() {
                ItemStack stack = this.m_8020_(SLOT_VOID);

                if (stack.m_150930_(BquarryModItems.VOID_UPGRADE_3.get())) {
                        return 3;
                }

                if (stack.m_150930_(BquarryModItems.VOID_UPGRADE_2.get())) {
                        return 2;
                }

                if (stack.m_150930_(BquarryModItems.VOID_UPGRADE.get())) {
                        return 1;
                }

                return 0;
        }

        /**
         * Maps the ten fortune upgrade items to levels 1 to 10 and anything else to 0; m_7013_
         * uses the 0 to reject other items in slot 2.
         */
        public static int getFortuneLevel(ItemStack stack) {
                if (stack.m_150930_(BquarryModItems.FORTUNE_UPGRADE_1.get())) {
                        return 1;
                }

                if (stack.m_150930_(BquarryModItems.FORTUNE_UPGRADE_2.get())) {
                        return 2;
                }

                if (stack.m_150930_(BquarryModItems.FORTUNE_UPGRADE_3.get())) {
                        return 3;
                }

                if (stack.m_150930_(BquarryModItems.FORTUNE_UPGRADE_4.get())) {
                        return 4;
                }

                if (stack.m_150930_(BquarryModItems.FORTUNE_UPGRADE_5.get())) {
                        return 5;
                }

                if (stack.m_150930_(BquarryModItems.FORTUNE_UPGRADE_6.get())) {
                        return 6;
                }

                if (stack.m_150930_(BquarryModItems.FORTUNE_UPGRADE_7.get())) {
                        return 7;
                }

                if (stack.m_150930_(BquarryModItems.FORTUNE_UPGRADE_8.get())) {
                        return 8;
                }

                if (stack.m_150930_(BquarryModItems.FORTUNE_UPGRADE_9.get())) {
                        return 9;
                }

                if (stack.m_150930_(BquarryModItems.FORTUNE_UPGRADE_10.get())) {
                        return 10;
                }

                return 0;
        }

        /**
         * Same mapping for efficiency, levels 1 to 10, feeding getMiningInterval and the burn
         * cost.
         */
        public static int getEfficiencyLevel(ItemStack stack) {
                if (stack.m_150930_(BquarryModItems.EFFICIENCY_UPGRADE_1.get())) {
                        return 1;
                }

                if (stack.m_150930_(BquarryModItems.EFFICIENCY_UPGRADE_2.get())) {
                        return 2;
                }

                if (stack.m_150930_(BquarryModItems.EFFICIENCY_UPGRADE_3.get())) {
                        return 3;
                }

                if (stack.m_150930_(BquarryModItems.EFFICIENCY_UPGRADE_4.get())) {
                        return 4;
                }

                if (stack.m_150930_(BquarryModItems.EFFICIENCY_UPGRADE_5.get())) {
                        return 5;
                }

                if (stack.m_150930_(BquarryModItems.EFFICIENCY_UPGRADE_6.get())) {
                        return 6;
                }

                if (stack.m_150930_(BquarryModItems.EFFICIENCY_UPGRADE_7.get())) {
                        return 7;
                }

                if (stack.m_150930_(BquarryModItems.EFFICIENCY_UPGRADE_8.get())) {
                        return 8;
                }

                if (stack.m_150930_(BquarryModItems.EFFICIENCY_UPGRADE_9.get())) {
                        return 9;
                }

                if (stack.m_150930_(BquarryModItems.EFFICIENCY_UPGRADE_10.get())) {
                        return 10;
                }

                return 0;
        }

        /**
         * Area items give levels 1 to 5, matching the sizes in getMiningSize.
         */
        public static int getAreaLevel(ItemStack stack) {
                if (stack.m_150930_(BquarryModItems.AREA_UPGRADE_1.get())) {
                        return 1;
                }

                if (stack.m_150930_(BquarryModItems.AREA_UPGRADE_2.get())) {
                        return 2;
                }

                if (stack.m_150930_(BquarryModItems.AREA_UPGRADE_3.get())) {
                        return 3;
                }

                if (stack.m_150930_(BquarryModItems.AREA_UPGRADE_4.get())) {
                        return 4;
                }

                if (stack.m_150930_(BquarryModItems.AREA_UPGRADE_5.get())) {
                        return 5;
                }

                return 0;
        }

	public int getCurrentFortuneLevel() {
		return getFortuneLevel(this.m_8020_(SLOT_FORTUNE));
	}

	public int getCurrentEfficiencyLevel() {
		return getEfficiencyLevel(this.m_8020_(SLOT_EFFICIENCY));
	}

	public int getCurrentAreaLevel() {
		return getAreaLevel(this.m_8020_(SLOT_AREA));
	}

	public boolean hasSilkTouchUpgrade() {
		return isSilkTouchUpgrade(this.m_8020_(SLOT_SILK_TOUCH));
	}

	/**
	 * Top face: output slots. Back face, from front.m_122424_(): fuel slot. Any other face, a
	 * missing level or a state without the facing property exposes no slot.
	 */
	@Override
	public int[] m_7071_(Direction side) {
		if (side == Direction.UP) {
			return OUTPUT_SLOTS;
		}

		if (f_58857_ == null) {
			return EMPTY_SLOTS;
		}

		BlockState state = f_58857_.m_8055_(f_58858_);

		if (!state.m_61138_(QuarryBlock.f_54117_)) {
			return EMPTY_SLOTS;
		}

		Direction front = state.m_61143_(QuarryBlock.f_54117_);
		Direction back = front.m_122424_();

		if (side == back) {
			return FUEL_SLOT;
		}

		return EMPTY_SLOTS;
	}

	/**
	 * With no direction the per-slot rule of m_7013_ applies. Through a face, only the fuel slot
	 * from the back face accepts, and only items with a burn time.
	 */
	@Override
	public boolean m_7155_(int index, ItemStack stack, @Nullable Direction direction) {
		if (direction == null) {
			return this.m_7013_(index, stack);
		}

		if (index != SLOT_FUEL) {
			return false;
		}

		if (f_58857_ == null) {
			return false;
		}

		BlockState state = f_58857_.m_8055_(f_58858_);

		if (!state.m_61138_(QuarryBlock.f_54117_)) {
			return false;
		}

		Direction front = state.m_61143_(QuarryBlock.f_54117_);
		Direction back = front.m_122424_();

		return direction == back && isFuel(stack);
	}

	/**
	 * Items leave only through the top face and only from output slots, so fuel and upgrades
	 * cannot be pulled out by side handlers.
	 */
	@Override
	public boolean m_7157_(int index, ItemStack stack, Direction direction) {
		return direction == Direction.UP && index >= OUTPUT_START;
	}

	/**
	 * A null side gets the unrestricted wrapper; each real side gets its sided wrapper. Neither is
	 * returned while f_58859_ is set.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		if (!this.f_58859_ && capability == ForgeCapabilities.ITEM_HANDLER) {
			if (facing == null) {
				return guiHandler.cast();
			}

			return handlers[facing.ordinal()].cast();
		}

		// Each call builds a new LazyOptional around the same energyStorage, so every side shares
		// one store.
		if (!this.f_58859_ && capability == ForgeCapabilities.ENERGY) {
			return LazyOptional.of(() -> energyStorage).cast();
		}

		return super.getCapability(capability, facing);
	}

	/**
	 * Invalidates both item handler kinds so that holders stop using this entity.
	 */
	@Override
	public void m_7651_() {
		super.m_7651_();

		guiHandler.invalidate();

		for (LazyOptional<? extends IItemHandler> handler : handlers) {
			handler.invalidate();
		}
	}

        /**
         * Requires top-tier efficiency, fortune, area and void upgrades together.
         */
        private boolean hasUltimateQuarrySetup() {
                return getEfficiencyLevel(this.m_8020_(SLOT_EFFICIENCY)) >= 10
                                && getFortuneLevel(this.m_8020_(SLOT_FORTUNE)) >= 10
                                && getAreaLevel(this.m_8020_(SLOT_AREA)) >= 5
                                && getVoidLevel() >= 3;
        }

        /**
         * A missing advancement ends the method quietly. Otherwise every remaining criterion is
         * awarded to each ServerPlayer in a box around the block built with 16.0.
         */
        private static void grantUltimateQuarryAdvancement(ServerLevel level, BlockPos pos) {
                Advancement advancement = level.m_7654_().m_129889_().m_136041_(new ResourceLocation("bquarry", "bquarry/ultimate_quarry"));

                if (advancement == null) {
                        return;
                }

                AABB area = new AABB(pos).m_82400_(16.0D);

                for (ServerPlayer player : level.m_45976_(ServerPlayer.class, area)) {
                        AdvancementProgress progress = player.m_8960_().m_135996_(advancement);

                        // Players for whom progress.m_8193_() holds are skipped, so repeated calls
                        // after each block award nothing more to them.
                        if (progress.m_8193_()) {
                                continue;
                        }

                        for (String criterion : progress.m_8219_()) {
                                player.m_8960_().m_135988_(advancement, criterion);
                        }
                }
        }

	/**
	 * Delegates to getUpdatePacket.
	 */
	@Override
	public Packet m_58483_() {
		return getUpdatePacket();
	}
}
