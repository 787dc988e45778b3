// Stands in for Minecraft's LongTag.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
	private LongTag(long value) {
		super(value);
	}

	public static LongTag valueOf(long value) {
		return new LongTag(value);
	}
}
