// Stands in for Minecraft's IntTag.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private IntTag(int value) {
		super(value);
	}

	public static IntTag valueOf(int value) {
		return new IntTag(value);
	}
}
