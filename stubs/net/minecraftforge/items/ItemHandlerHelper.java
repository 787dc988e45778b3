// Stands in for Forge's ItemHandlerHelper: inserts onto matching stacks first, then into empty slots.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static ItemStack insertItemStacked(IItemHandler handler, ItemStack stack, boolean simulate) {
		if (handler == null || stack.m_41619_())
			return stack;
		for (int pass = 0; pass < 2; pass++) {
			for (int slot = 0; slot < handler.getSlots() && !stack.m_41619_(); slot++) {
				ItemStack existing = handler.getStackInSlot(slot);
				boolean fits = pass == 0 ? !existing.m_41619_() && ItemStack.m_150942_(existing, stack) : existing.m_41619_();
				if (fits)
					stack = handler.insertItem(slot, stack, simulate);
			}
		}
		return stack;
	}
}
