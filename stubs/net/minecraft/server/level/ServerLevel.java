// Stands in for Minecraft's ServerLevel: the server's world, its tick, particles and server.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final MinecraftServer server = new MinecraftServer();
	public final List<String> particles = new ArrayList<>();

	public ServerLevel(int minBuildHeight, long seed) {
		super(false, minBuildHeight, seed);
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	/**
	 * This stub only records a line and returns the count. Minecraft sends the particles to nearby
	 * players and returns how many players received them.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(count + " " + type + " at " + x + ", " + y + ", " + z);
		return count;
	}

	/** One game tick: due falling blocks drop, then every block entity's ticker runs. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		// A due falling block moves straight down to the lowest air above the minimum height.
		// Minecraft spawns a falling entity that drops over several ticks. hasTimeLeft is ignored.
		for (Map.Entry<BlockPos, Integer> fall : new ArrayList<>(pendingFalls.entrySet())) {
			if (fall.getValue() > 1) {
				pendingFalls.put(fall.getKey(), fall.getValue() - 1);
				continue;
			}
			pendingFalls.remove(fall.getKey());
			BlockPos from = fall.getKey();
			BlockState falling = m_8055_(from);
			BlockPos to = from;
			while (to.m_123342_() > m_141937_() && m_8055_(to.m_7495_()).m_60795_())
				to = to.m_7495_();
			if (!to.equals(from) && falling.m_60734_() instanceof FallingBlock) {
				m_7731_(from, Blocks.f_50016_.m_49966_(), 3);
				m_7731_(to, falling, 3);
			}
		}
		for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
			BlockState state = m_8055_(blockEntity.m_58899_());
			if (!blockEntity.m_58908_() && state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntityTicker ticker = entityBlock.m_142354_(this, state, blockEntity.m_58903_());
				if (ticker != null)
					ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
			}
		}
	}
}
