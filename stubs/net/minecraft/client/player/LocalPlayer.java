// Stands in for Minecraft's LocalPlayer: the client's side of the player, here in the same process as the server's.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	private final ServerPlayer serverPlayer;

	public LocalPlayer(Minecraft minecraft, ServerPlayer serverPlayer) {
		super(serverPlayer.m_9236_());
		this.minecraft = minecraft;
		this.serverPlayer = serverPlayer;
	}

	/** Tells the server the menu closed, and closes the screen. */
	@Override
	public void m_6915_() {
		serverPlayer.m_6915_();
		minecraft.m_91152_(null);
	}
}
