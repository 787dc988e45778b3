// Stands in for Minecraft's NumericTag: a number in NBT.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	protected final long value;

	protected NumericTag(long value) {
		this.value = value;
	}

	public int m_7047_() {
		return (int) value;
	}

	public long m_7046_() {
		return value;
	}

	public byte m_7063_() {
		return (byte) value;
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).value == value;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(value);
	}

	/**
	 * Gives the bare number, whereas the game's tags print SNBT such as 1b.
	 */
	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
