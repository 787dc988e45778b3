package net.mcreator.bquarry;

import net.mcreator.bquarry.init.BquarryModBlockEntities;
import net.mcreator.bquarry.init.BquarryModBlocks;
import net.mcreator.bquarry.init.BquarryModItems;
import net.mcreator.bquarry.init.BquarryModMenus;
import net.mcreator.bquarry.init.BquarryModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point. Constructing it attaches every DeferredRegister to the mod event bus, so
 * each one adds its entries when its registry's register event fires.
 */
@Mod("bquarry")
public class BquarryMod {
	public BquarryMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		BquarryModBlocks.REGISTRY.register(bus);
		BquarryModBlockEntities.REGISTRY.register(bus);
		BquarryModItems.REGISTRY.register(bus);
		BquarryModTabs.REGISTRY.register(bus);
		BquarryModMenus.REGISTRY.register(bus);
	}
}
