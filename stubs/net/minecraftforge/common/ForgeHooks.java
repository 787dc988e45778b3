// Stands in for Forge's ForgeHooks: furnace burn times of the stand-in's fuels.
package net.minecraftforge.common;

import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;

public class ForgeHooks {
	public static int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
		Map<Item, Integer> fuels = Map.of(Items.f_42413_, 1600, Items.f_42398_, 100, Items.f_42448_, 20000);
		return stack.m_41619_() ? 0 : fuels.getOrDefault(stack.m_41720_(), 0);
	}
}
