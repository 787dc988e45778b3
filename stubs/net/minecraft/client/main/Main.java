// Stands in for the game's launcher: loads the mod and plays a short session in the stand-in world.
package net.minecraft.client.main;

import java.io.File;

import javax.imageio.ImageIO;

import net.mcreator.bquarry.block.entity.QuarryBlockEntity;
import net.mcreator.bquarry.init.BquarryModBlocks;
import net.mcreator.bquarry.init.BquarryModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;

public class Main {
	/**
	 * args is ignored here; the game's launcher parses it into session options.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		ServerLevel level = new ServerLevel(-2, 42L);
		ServerPlayer player = new ServerPlayer(level);
		player.m_6034_(0.5D, 1.0D, 2.5D);
		player.m_146922_(180.0F);
		level.m_7967_(player);

		// Ground under the quarry, and stone with a diamond ore in the 3x3 area north of it.
		level.m_46597_(new BlockPos(0, -1, 0), Blocks.f_50493_.m_49966_());
		for (int x = -1; x <= 1; x++)
			for (int y = -2; y <= 0; y++)
				for (int z = -3; z <= -1; z++)
					level.m_46597_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_());
		level.m_46597_(new BlockPos(0, 0, -2), Blocks.f_50089_.m_49966_());

		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(BquarryModItems.QUARRY.get()));
		BlockPos quarryPos = new BlockPos(0, 0, 0);
		BquarryModItems.QUARRY.get().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(null, Direction.UP, quarryPos.m_7495_(), false)));
		BlockState placed = level.m_8055_(quarryPos);
		System.out.println("Placed " + placed);

		QuarryBlockEntity quarry = (QuarryBlockEntity) level.m_7702_(quarryPos);
		quarry.m_6836_(0, new ItemStack(Items.f_42413_, 4));
		quarry.m_6836_(3, new ItemStack(BquarryModItems.EFFICIENCY_UPGRADE_9.get()));
		for (int tick = 0; tick < 400; tick++)
			level.m_8793_(() -> true);
		System.out.println("After 400 ticks: status " + quarry.getStatusForGui() + ", burn ticks " + quarry.getFuelTicksForGui() + ", " + level.m_8055_(quarryPos));
		for (int slot = 6; slot < quarry.m_6643_(); slot++)
			if (!quarry.m_8020_(slot).m_41619_())
				System.out.println("  output slot " + slot + ": " + quarry.m_8020_(slot));

		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		BlockState state = level.m_8055_(quarryPos);
		System.out.println("Right-click: " + state.m_60734_().m_6227_(state, level, quarryPos, player, InteractionHand.MAIN_HAND, null));
		Minecraft minecraft = Minecraft.m_91087_();
		GuiGraphics graphics = new GuiGraphics(minecraft.f_91080_.f_96543_, minecraft.f_91080_.f_96544_);
		minecraft.f_91080_.m_88315_(graphics, 0, 0, 0.0F);
		File png = new File("target/quarry_gui.png");
		png.getParentFile().mkdirs();
		ImageIO.write(graphics.image, "png", png);
		System.out.println("Screen saved to " + png + ": " + String.join(" | ", graphics.texts));
		minecraft.f_91080_.m_7933_(256, 0, 0);
		System.out.println("Escape closes it: screen " + minecraft.f_91080_ + ", menu " + player.f_36096_);

		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(BquarryModItems.QUARRY_WRENCH.get()));
		player.m_20260_(true);
		BquarryModItems.QUARRY_WRENCH.get().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(null, Direction.UP, quarryPos, false)));
		System.out.println("Wrench: " + player.messages.get(player.messages.size() - 1) + " Now " + level.m_8055_(quarryPos));
		System.out.println("Quarry block registered as " + BquarryModBlocks.QUARRY.getId());
	}
}
