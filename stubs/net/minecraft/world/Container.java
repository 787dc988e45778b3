// Stands in for Minecraft's Container: numbered item slots.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container {
	int m_6643_();

	boolean m_7983_();

	ItemStack m_8020_(int slot);

	ItemStack m_7407_(int slot, int amount);

	ItemStack m_8016_(int slot);

	void m_6836_(int slot, ItemStack stack);

	void m_6596_();

	boolean m_6542_(Player player);

	default int m_6893_() {
		return 64;
	}

	default boolean m_7013_(int slot, ItemStack stack) {
		return true;
	}

	/** A block entity's container stays usable while it is still in its level and the player is within 8 blocks. */
	static boolean m_272074_(BlockEntity blockEntity, Player player) {
		if (blockEntity.m_58904_() == null || blockEntity.m_58904_().m_7702_(blockEntity.m_58899_()) != blockEntity)
			return false;
		return player.m_20182_().m_82557_(net.minecraft.world.phys.Vec3.m_82512_(blockEntity.m_58899_())) <= 64.0D;
	}
}
