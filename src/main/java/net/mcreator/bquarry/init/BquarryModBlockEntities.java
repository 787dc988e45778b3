package net.mcreator.bquarry.init;

import net.mcreator.bquarry.block.entity.QuarryBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Like the other registers, this creates nothing until it is attached to the mod event bus. The
 * quarry type is built after the blocks are registered, so the quarry block already resolves.
 */
public class BquarryModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "bquarry");
	public static final RegistryObject<BlockEntityType<?>> QUARRY = register("quarry", BquarryModBlocks.QUARRY, QuarryBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
