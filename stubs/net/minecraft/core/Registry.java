// Stands in for Minecraft's registries: ids to values in order of registration, and tags bound to values.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new HashMap<>();
	private final Map<TagKey<T>, HolderSet.Named<T>> tags = new HashMap<>();

	public Registry(ResourceKey<Registry<T>> key) {
		this.key = key;
	}

	@Override
	public ResourceKey<Registry<T>> getRegistryKey() {
		return key;
	}

	public static <T, V extends T> V m_122965_(Registry<T> registry, ResourceLocation id, V value) {
		if (registry.byId.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key);
		registry.ids.put(value, id);
		return value;
	}

	/**
	 * Unknown values and ids give null here; the game's item and block registries fall back to
	 * air.
	 */
	public ResourceLocation m_7981_(T value) {
		return ids.get(value);
	}

	public T m_7745_(ResourceLocation id) {
		return byId.get(id);
	}

	public Collection<T> values() {
		return byId.values();
	}

	public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
		return Optional.ofNullable(tags.get(tag));
	}

	/** Binds a tag to values, as data packs do when tags load. */
	public void bindTag(TagKey<T> tag, List<T> values) {
		List<Holder<T>> holders = new ArrayList<>();
		for (T value : values)
			holders.add(() -> value);
		tags.put(tag, new HolderSet.Named<>(holders));
	}

	public void resetTags() {
		tags.clear();
	}
}
