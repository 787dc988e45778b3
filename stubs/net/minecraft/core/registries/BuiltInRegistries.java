// Stands in for Minecraft's BuiltInRegistries: the registries themselves, found by key.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Five registries here; the game's class holds many more, such as entity types and sounds.
 */
public class BuiltInRegistries {
	public static final Registry<Block> f_256975_ = new Registry<>(Registries.f_256747_);
	public static final Registry<Item> f_257033_ = new Registry<>(Registries.f_256913_);
	public static final Registry<BlockEntityType<?>> f_257049_ = new Registry<>(Registries.f_256922_);
	public static final Registry<MenuType<?>> f_256818_ = new Registry<>(Registries.f_256798_);
	public static final Registry<CreativeModeTab> f_279662_ = new Registry<>(Registries.f_279569_);
	/** In the order the loader fires their register events. */
	public static final List<Registry<?>> ALL = List.of(f_256975_, f_257033_, f_257049_, f_256818_, f_279662_);

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) ALL.stream().filter(r -> (Object) r.getRegistryKey() == key).findFirst().orElseThrow();
	}
}
