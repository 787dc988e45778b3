package net.mcreator.bquarry.world.inventory;

import java.util.HashMap;

import net.mcreator.bquarry.block.entity.QuarryBlockEntity;
import net.mcreator.bquarry.init.BquarryModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The quarry's menu, bound to the quarry at the position in the buffer. Slots 0 to 26 are the
 * quarry's own, through its item handler, so each takes only what the quarry allows; 27 to 62 are
 * the player's inventory and hotbar.
 */
public class QuarryGUIMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	private static final int QUARRY_SLOTS = 27;
	private static final int UPGRADE_SLOTS_END = 6;

	public final Level world;
	public final Player entity;
	public int x, y, z;

	private final QuarryBlockEntity boundBlockEntity;

	public QuarryGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BquarryModMenus.QUARRY_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();

		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		this.boundBlockEntity = (QuarryBlockEntity) this.world.m_7702_(pos);

		IItemHandler internal = boundBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);

		// Fuel under its label, the five upgrades down the left, the 21 output slots in three columns.
		this.m_38897_(new SlotItemHandler(internal, 0, 50, 96));
		for (int si = 1; si < UPGRADE_SLOTS_END; si++)
			this.m_38897_(new SlotItemHandler(internal, si, 6, 15 + (si - 1) * 18));
		for (int si = UPGRADE_SLOTS_END; si < QUARRY_SLOTS; si++)
			this.m_38897_(new SlotItemHandler(internal, si, 96 + (si - UPGRADE_SLOTS_END) % 3 * 18, 15 + (si - UPGRADE_SLOTS_END) / 3 * 18));

		for (int sj = 0; sj < 3; ++sj)
			for (int si = 0; si < 9; ++si)
				this.m_38897_(new Slot(inv, si + (sj + 1) * 9, 6 + si * 18, 148 + sj * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 6 + si * 18, 206));
	}

	@Override
	public boolean m_6875_(Player player) {
		return boundBlockEntity.m_6542_(player);
	}

	/**
	 * A quarry stack goes to the player's inventory; an inventory stack goes to the fuel or upgrade
	 * slot that accepts it. Output slots take nothing.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		Slot slot = this.f_38839_.get(index);

		if (!slot.m_6657_())
			return ItemStack.f_41583_;

		ItemStack stack = slot.m_7993_();
		ItemStack original = stack.m_41777_();
		boolean moved = index < QUARRY_SLOTS
				? this.m_38903_(stack, QUARRY_SLOTS, this.f_38839_.size(), true)
				: this.m_38903_(stack, 0, UPGRADE_SLOTS_END, false);

		if (!moved)
			return ItemStack.f_41583_;

		slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
		return original;
	}

	public int getEnergyStored() {
		return boundBlockEntity.getEnergyStoredForGui();
	}

	public int getMaxEnergyStored() {
		return boundBlockEntity.getMaxEnergyStoredForGui();
	}

	public int getFuelTicks() {
		return boundBlockEntity.getFuelTicksForGui();
	}

	/**
	 * The fuel bar is full at one coal's burn time, or at the banked ticks when more are banked.
	 */
	public int getFuelBarMax() {
		return Math.max(getFuelTicks(), ForgeHooks.getBurnTime(new ItemStack(Items.f_42413_), RecipeType.f_44108_));
	}

	public int getQuarryStatus() {
		return boundBlockEntity.getStatusForGui();
	}

	public int getCurrentBurnCost() {
		return boundBlockEntity.getCurrentBurnCostForGui();
	}

	public int getCurrentEnergyCost() {
		return boundBlockEntity.getCurrentEnergyCostForGui();
	}

	public boolean hasSilkUpgrade() {
		return boundBlockEntity.hasSilkTouchUpgrade();
	}

	public int getFortuneLevel() {
		return boundBlockEntity.getCurrentFortuneLevel();
	}

	public int getEfficiencyLevel() {
		return boundBlockEntity.getCurrentEfficiencyLevel();
	}

	public int getAreaLevel() {
		return boundBlockEntity.getCurrentAreaLevel();
	}

	public int getVoidLevel() {
		return boundBlockEntity.getVoidLevel();
	}
}
