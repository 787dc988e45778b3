// Stands in for Minecraft's FluidState: whether a cell holds fluid.
package net.minecraft.world.level.material;

public record FluidState(boolean empty) {
	public static final FluidState EMPTY = new FluidState(true);
	public static final FluidState WATER = new FluidState(false);

	public boolean m_76178_() {
		return empty;
	}
}
