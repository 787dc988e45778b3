// Stands in for Forge's LazyOptional: a value made on first use, which its owner can invalidate.
package net.minecraftforge.common.util;

import java.util.function.Function;
import java.util.function.Supplier;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private Supplier<? extends T> supplier;
	private T value;

	private LazyOptional(Supplier<? extends T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return new LazyOptional<>(supplier);
	}

	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	private T resolve() {
		if (value == null && supplier != null)
			value = supplier.get();
		return value;
	}

	/**
	 * Only checks that a supplier remains, while Forge also resolves it and requires a non-null
	 * value.
	 */
	public boolean isPresent() {
		return supplier != null;
	}

	public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
		if (!isPresent())
			return empty();
		U mapped = mapper.apply(resolve());
		return of(() -> mapped);
	}

	public T orElse(T other) {
		return isPresent() ? resolve() : other;
	}

	public void invalidate() {
		supplier = null;
		value = null;
	}
}
