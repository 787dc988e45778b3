// Stands in for Minecraft's GuiGraphics: paints fills, text and textures into an image that can be saved as a PNG.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final BufferedImage image;
	/** Every string drawn, in order. */
	public final List<String> texts = new ArrayList<>();
	private final Graphics2D graphics;

	public GuiGraphics(int width, int height) {
		this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		this.graphics = image.createGraphics();
	}

	/** Moves the origin, as the pose stack's translation does. */
	public void translate(int x, int y) {
		graphics.translate(x, y);
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		graphics.setColor(new Color(color, true));
		graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
	}

	/** A colour given without alpha is drawn opaque, as the game's font does. */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		texts.add(text);
		graphics.setFont(font.awtFont);
		graphics.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
		graphics.drawString(text, x, y + 7);
		return x + font.m_92895_(text);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.m_14149_(), x, y, color, shadow);
	}

	/** Draws the region (u, v, width, height) of a texture whose whole size is textureWidth x textureHeight. */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String path = "/assets/" + texture.m_135827_() + "/" + texture.m_135815_();
		try (InputStream in = GuiGraphics.class.getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing texture " + texture);
			BufferedImage source = ImageIO.read(in);
			double sx = (double) source.getWidth() / textureWidth, sy = (double) source.getHeight() / textureHeight;
			graphics.drawImage(source, x, y, x + width, y + height, (int) (u * sx), (int) (v * sy), (int) ((u + width) * sx), (int) ((v + height) * sy), null);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read texture " + texture, e);
		}
	}
}
