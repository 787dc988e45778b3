/*
 * Holds the block register for the "bquarry" namespace with a single entry, the quarry. The
 * QuarryBlock is built only when Forge fires block registration, and QUARRY.get() fails before
 * then.
 */
package net.mcreator.bquarry.init;

import net.mcreator.bquarry.block.QuarryBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BquarryModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "bquarry");
    public static final RegistryObject<Block> QUARRY = REGISTRY.register("quarry", () -> new QuarryBlock());
}
