// Stands in for Minecraft's AirBlock: air, which nothing mines.
package net.minecraft.world.level.block;

public class AirBlock extends Block {
	public AirBlock(Properties properties) {
		super(properties);
	}
}
