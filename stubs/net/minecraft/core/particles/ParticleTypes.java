// Stands in for Minecraft's ParticleTypes: the particles the quarry sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123760_ = new SimpleParticleType("portal");
	public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
	public static final SimpleParticleType f_123797_ = new SimpleParticleType("crit");
}
