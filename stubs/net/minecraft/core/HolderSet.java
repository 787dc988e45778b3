// Stands in for Minecraft's HolderSet: the values bound to a tag.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

public interface HolderSet<T> {
	Stream<Holder<T>> m_203614_();

	record Named<T>(List<Holder<T>> holders) implements HolderSet<T> {
		@Override
		public Stream<Holder<T>> m_203614_() {
			return holders.stream();
		}
	}
}
