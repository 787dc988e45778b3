/*
 * Registers the quarry's menu type. IForgeMenuType.create wraps a factory that also receives a
 * FriendlyByteBuf, so the server can send extra data when opening the menu. This is why
 * QuarryGUIMenu::new must take the window id, the player inventory and that buffer.
 */
package net.mcreator.bquarry.init;

import net.mcreator.bquarry.world.inventory.QuarryGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BquarryModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "bquarry");
    public static final RegistryObject<MenuType<QuarryGUIMenu>> QUARRY_GUI = REGISTRY.register("quarry_gui", () -> IForgeMenuType.create(QuarryGUIMenu::new));
}
