// Stands in for Minecraft's AbstractContainerMenu: the slots of an open container and the rules for moving stacks.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public abstract ItemStack m_7648_(Player player, int index);

	public abstract boolean m_6875_(Player player);

	/**
	 * Moves the stack into slots start to end-1 (backwards when reverse): first onto matching
	 * stacks, then into empty slots that accept it. True when anything moved.
	 */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
				ItemStack existing = slot.m_7993_();
				int limit = slot.m_5866_(stack);
				if (pass == 0 && !existing.m_41619_() && ItemStack.m_150942_(existing, stack) && existing.m_41613_() < limit) {
					int move = Math.min(stack.m_41613_(), limit - existing.m_41613_());
					existing.m_41769_(move);
					stack.m_41774_(move);
					slot.m_6654_();
					moved = true;
				} else if (pass == 1 && existing.m_41619_() && slot.m_5857_(stack)) {
					slot.m_5852_(stack.m_255036_(Math.min(stack.m_41613_(), limit)));
					stack.m_41774_(Math.min(stack.m_41613_(), limit));
					moved = true;
				}
			}
		}
		return moved;
	}

	/** 0 for an empty container, else 1 to 15 by how full its slots are on average. */
	public static int m_38938_(Container container) {
		if (container == null)
			return 0;
		float fullness = 0.0F;
		boolean any = false;
		for (int slot = 0; slot < container.m_6643_(); slot++) {
			ItemStack stack = container.m_8020_(slot);
			if (!stack.m_41619_()) {
				fullness += (float) stack.m_41613_() / Math.min(container.m_6893_(), stack.m_41741_());
				any = true;
			}
		}
		return (int) Math.floor(fullness / container.m_6643_() * 14.0F) + (any ? 1 : 0);
	}
}
