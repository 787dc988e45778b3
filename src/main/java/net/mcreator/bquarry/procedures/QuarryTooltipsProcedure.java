/*
 * Adds fixed descriptive lines to the tooltips of the quarry block and its wrench and upgrade
 * items. The Forge event bus calls onItemTooltip, which passes the event's stack and tooltip list
 * to the private execute. That method compares the stack's item against each registered quarry
 * item and appends that item's lines to the same mutable list, so the text shows under the item's
 * own tooltip. The public two-argument execute reaches the same logic without an event, and
 * nothing is stored between calls.
 */
package net.mcreator.bquarry.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.bquarry.init.BquarryModBlocks;
import net.mcreator.bquarry.init.BquarryModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class QuarryTooltipsProcedure {
	/**
	 * Restricted to the client distribution, where tooltips are built; the two execute overloads
	 * have no such restriction.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// Hands over the event's own list, so lines added below end up in the displayed tooltip
		// rather than in a copy.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry for callers that have a stack and a list but no event; passes null for the event,
	 * which execute never reads.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	/**
	 * Each check below is a separate if rather than an else chain, so lines are appended in the
	 * order the checks appear.
	 */
	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null list returns early with nothing added; the stack itself is not null-checked.
		if (tooltip == null) return;
		// The stack holds an item, so it is compared with what m_5456_ returns for the QUARRY
		// block rather than with the block itself.
		if (itemstack.m_41720_() == BquarryModBlocks.QUARRY.get().m_5456_()) {
			tooltip.add(Component.m_237113_("\u00A77Automatically mines blocks in front of it."));
			tooltip.add(Component.m_237113_("\u00A77Supports energy, fuel and upgrades."));
		}
		// The wrench lines describe two actions, plain right-click and shift-right-click, whose
		// handling is not in this class.
		if (itemstack.m_41720_() == BquarryModItems.QUARRY_WRENCH.get()) {
			tooltip.add(Component.m_237113_("\u00A77Right-click a Quarry to reset its mining area."));
			tooltip.add(Component.m_237113_("\u00A77Shift + Right-click to rotate it."));
		}
		if (itemstack.m_41720_() == BquarryModItems.SILK_TOUCH_UPGRADE.get()) {
			tooltip.add(Component.m_237113_("\u00A77Allows the Quarry to mine blocks with Silk Touch."));
		}
		// Levels one through nine share a single line; level ten is handled separately because it
		// adds a line about how to obtain it.
		if (itemstack.m_41720_() == BquarryModItems.EFFICIENCY_UPGRADE_1.get() || itemstack.m_41720_() == BquarryModItems.EFFICIENCY_UPGRADE_2.get()
				|| itemstack.m_41720_() == BquarryModItems.EFFICIENCY_UPGRADE_3.get() || itemstack.m_41720_() == BquarryModItems.EFFICIENCY_UPGRADE_4.get()
				|| itemstack.m_41720_() == BquarryModItems.EFFICIENCY_UPGRADE_5.get() || itemstack.m_41720_() == BquarryModItems.EFFICIENCY_UPGRADE_6.get()
				|| itemstack.m_41720_() == BquarryModItems.EFFICIENCY_UPGRADE_7.get() || itemstack.m_41720_() == BquarryModItems.EFFICIENCY_UPGRADE_8.get()
				|| itemstack.m_41720_() == BquarryModItems.EFFICIENCY_UPGRADE_9.get()) {
			tooltip.add(Component.m_237113_("\u00A77Increases quarry mining speed."));
		}
		// Writes the same speed line as the lower levels, then the extra obtain line.
		if (itemstack.m_41720_() == BquarryModItems.EFFICIENCY_UPGRADE_10.get()) {
			tooltip.add(Component.m_237113_("\u00A77Increases quarry mining speed."));
			tooltip.add(Component.m_237113_("\u00A77Requires the B'things mod to obtain."));
		}
		if (itemstack.m_41720_() == BquarryModItems.FORTUNE_UPGRADE_1.get() || itemstack.m_41720_() == BquarryModItems.FORTUNE_UPGRADE_2.get()
				|| itemstack.m_41720_() == BquarryModItems.FORTUNE_UPGRADE_3.get() || itemstack.m_41720_() == BquarryModItems.FORTUNE_UPGRADE_4.get()
				|| itemstack.m_41720_() == BquarryModItems.FORTUNE_UPGRADE_5.get() || itemstack.m_41720_() == BquarryModItems.FORTUNE_UPGRADE_6.get()
				|| itemstack.m_41720_() == BquarryModItems.FORTUNE_UPGRADE_7.get() || itemstack.m_41720_() == BquarryModItems.FORTUNE_UPGRADE_8.get()
				|| itemstack.m_41720_() == BquarryModItems.FORTUNE_UPGRADE_9.get()) {
			tooltip.add(Component.m_237113_("\u00A77Increases quarry drop fortune."));
		}
		if (itemstack.m_41720_() == BquarryModItems.FORTUNE_UPGRADE_10.get()) {
			tooltip.add(Component.m_237113_("\u00A77Increases quarry drop fortune."));
			tooltip.add(Component.m_237113_("\u00A77Requires the B'things mod to obtain."));
		}
		// Each area level appends its own size as a second line, for example level 1 shows 5x5 and
		// level 5 shows 32x32.
		if (itemstack.m_41720_() == BquarryModItems.AREA_UPGRADE_1.get()) {
			tooltip.add(Component.m_237113_("\u00A77Increases quarry mining area."));
			tooltip.add(Component.m_237113_("\u00A775x5"));
		}
		if (itemstack.m_41720_() == BquarryModItems.AREA_UPGRADE_2.get()) {
			tooltip.add(Component.m_237113_("\u00A77Increases quarry mining area."));
			tooltip.add(Component.m_237113_("\u00A779x9"));
		}
		if (itemstack.m_41720_() == BquarryModItems.AREA_UPGRADE_3.get()) {
			tooltip.add(Component.m_237113_("\u00A77Increases quarry mining area."));
			tooltip.add(Component.m_237113_("\u00A7716x16"));
		}
		if (itemstack.m_41720_() == BquarryModItems.AREA_UPGRADE_4.get()) {
			tooltip.add(Component.m_237113_("\u00A77Increases quarry mining area."));
			tooltip.add(Component.m_237113_("\u00A7724x24"));
		}
		if (itemstack.m_41720_() == BquarryModItems.AREA_UPGRADE_5.get()) {
			tooltip.add(Component.m_237113_("\u00A77Increases quarry mining area."));
			tooltip.add(Component.m_237113_("\u00A7732x32"));
		}
		// The first two void upgrades share one line; the third adds lines about rare drops and
		// obtaining it.
		if (itemstack.m_41720_() == BquarryModItems.VOID_UPGRADE.get() || itemstack.m_41720_() == BquarryModItems.VOID_UPGRADE_2.get()) {
			tooltip.add(Component.m_237113_("\u00A77Enables void mining."));
		}
		// Three lines are appended here, the most of any branch.
		if (itemstack.m_41720_() == BquarryModItems.VOID_UPGRADE_3.get()) {
			tooltip.add(Component.m_237113_("\u00A77Enables void mining."));
			tooltip.add(Component.m_237113_("\u00A77Increases rare drops."));
			tooltip.add(Component.m_237113_("\u00A77Requires the B'things mod to obtain."));
		}
	}
}
