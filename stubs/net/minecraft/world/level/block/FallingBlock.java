// Stands in for Minecraft's FallingBlock: a block that falls into an emptied cell below it.
package net.minecraft.world.level.block;

public class FallingBlock extends Block {
	public FallingBlock(Properties properties) {
		super(properties);
	}
}
