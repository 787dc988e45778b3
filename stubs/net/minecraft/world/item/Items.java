// Stands in for Minecraft's Items: the vanilla items the mod and the stand-in world use.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42594_ = block(Blocks.f_50652_);
	public static final Item f_41905_ = block(Blocks.f_50069_);
	public static final Item f_42329_ = block(Blocks.f_50493_);
	public static final Item f_41830_ = block(Blocks.f_49992_);
	public static final Item f_41910_ = block(Blocks.f_50752_);
	public static final Item f_42009_ = block(Blocks.f_50087_);
	public static final Item f_41836_ = block(Blocks.f_50089_);
	public static final Item f_42153_ = block(Blocks.f_50330_);
	/**
	 * These five, cobbled deepslate through magma block, are plain items with no block, whereas in
	 * Minecraft each is the BlockItem of its block and can be placed.
	 */
	public static final Item f_151034_ = register("cobbled_deepslate", new Item(new Item.Properties()));
	public static final Item f_42048_ = register("netherrack", new Item(new Item.Properties()));
	public static final Item f_42049_ = register("soul_sand", new Item(new Item.Properties()));
	public static final Item f_42051_ = register("soul_soil", new Item(new Item.Properties()));
	public static final Item f_42755_ = register("blackstone", new Item(new Item.Properties()));
	public static final Item f_42258_ = register("magma_block", new Item(new Item.Properties()));
	public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
	public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
	public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
	public static final Item f_42448_ = register("lava_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
	public static final Item f_151051_ = register("raw_copper", new Item(new Item.Properties()));
	public static final Item f_151050_ = register("raw_iron", new Item(new Item.Properties()));
	public static final Item f_151053_ = register("raw_gold", new Item(new Item.Properties()));
	public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
	public static final Item f_42534_ = register("lapis_lazuli", new Item(new Item.Properties()));
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
	public static final Item f_42692_ = register("quartz", new Item(new Item.Properties()));
	public static final Item f_42587_ = register("gold_nugget", new Item(new Item.Properties()));
	public static final Item f_42525_ = register("glowstone_dust", new Item(new Item.Properties()));
	public static final Item f_42792_ = register("netherite_scrap", new Item(new Item.Properties()));
	/**
	 * A plain item stacking to one here, unlike Minecraft, where it is a PickaxeItem of the
	 * netherite tier.
	 */
	public static final Item f_42390_ = register("netherite_pickaxe", new Item(new Item.Properties().m_41487_(1)));

	private static Item block(Block block) {
		return register(BuiltInRegistries.f_256975_.m_7981_(block).m_135815_(), new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation(id), item);
	}
}
