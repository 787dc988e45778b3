// Stands in for Minecraft's AbstractContainerScreen: background, slots and labels of a menu's screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T f_97732_;
	protected int f_97726_ = 176, f_97727_ = 166;
	protected int f_97735_, f_97736_;

	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	public T m_6262_() {
		return f_97732_;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
	}

	/** Background, then each slot with its item's first letter and count, then the labels at the image's origin. */
	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(graphics, partialTick, mouseX, mouseY);
		graphics.translate(f_97735_, f_97736_);
		for (Slot slot : f_97732_.f_38839_) {
			graphics.m_280509_(slot.f_40220_ - 1, slot.f_40221_ - 1, slot.f_40220_ + 17, slot.f_40221_ + 17, 0xFF373737);
			graphics.m_280509_(slot.f_40220_, slot.f_40221_, slot.f_40220_ + 16, slot.f_40221_ + 16, 0xFF8B8B8B);
			ItemStack stack = slot.m_7993_();
			if (!stack.m_41619_()) {
				String id = stack.m_41720_().toString();
				graphics.m_280056_(f_96547_, id.charAt(id.indexOf(':') + 1) + "" + stack.m_41613_(), slot.f_40220_, slot.f_40221_ + 4, 0xFFFFFFFF, false);
			}
		}
		m_280003_(graphics, mouseX, mouseY);
		graphics.translate(-f_97735_, -f_97736_);
	}

	/** The stand-in has no mouse over the screen, so no item tooltip shows. */
	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
	}
}
