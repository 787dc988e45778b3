// Stands in for Minecraft's Blocks: the vanilla blocks the mod names and the stand-in world is built of.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_()));
	/**
	 * With no named drop, stone gives itself here, while Minecraft's stone drops cobblestone
	 * unless it is mined with silk touch.
	 */
	public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50652_ = register("cobblestone", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_().m_60913_(0.5F, 0.5F)));
	public static final Block f_49992_ = register("sand", new FallingBlock(Properties.m_284310_().m_60913_(0.5F, 0.5F)));
	/**
	 * Minecraft's diamond ore also drops experience when it is mined without silk touch; this
	 * block does not.
	 */
	public static final Block f_50089_ = register("diamond_ore", new Block(Properties.m_284310_().m_60913_(3.0F, 3.0F).drops(() -> Items.f_42415_)));
	public static final Block f_50330_ = register("redstone_block", new PoweredBlock(Properties.m_284310_().m_60913_(5.0F, 6.0F)));
	public static final Block f_50087_ = register("chest", new ChestBlock(Properties.m_284310_().m_60913_(2.5F, 2.5F)));
	public static final Block f_49990_ = register("water", new LiquidBlock(Properties.m_284310_().m_60913_(100.0F, 100.0F)));
	public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
	public static final Block f_50375_ = register("barrier", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.8F)));
	public static final Block f_50258_ = register("end_portal_frame", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
	public static final Block f_50257_ = register("end_portal", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
	public static final Block f_50142_ = register("nether_portal", new Block(Properties.m_284310_().m_60913_(-1.0F, 0.0F)));
	public static final Block f_50272_ = register("command_block", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
	public static final Block f_50447_ = register("repeating_command_block", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
	public static final Block f_50448_ = register("chain_command_block", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
	public static final Block f_50677_ = register("structure_block", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
	public static final Block f_50454_ = register("structure_void", new Block(Properties.m_284310_()));
	public static final Block f_50678_ = register("jigsaw", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));

	private static Block register(String id, Block block) {
		return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation(id), block);
	}
}
