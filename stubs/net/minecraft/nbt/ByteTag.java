// Stands in for Minecraft's ByteTag.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private ByteTag(byte value) {
		super(value);
	}

	public static ByteTag valueOf(byte value) {
		return new ByteTag(value);
	}
}
