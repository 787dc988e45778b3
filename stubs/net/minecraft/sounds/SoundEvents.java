// Stands in for Minecraft's SoundEvents: the sounds the quarry plays.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_144243_ = new SoundEvent("block.amethyst_block.chime");
	public static final SoundEvent f_12442_ = new SoundEvent("block.stone.break");
}
