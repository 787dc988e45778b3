// Stands in for Minecraft's Font: an 8-pixel java.awt font.
package net.minecraft.client.gui;

import java.awt.font.FontRenderContext;

public class Font {
	final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8);

	public int m_92895_(String text) {
		return (int) Math.ceil(awtFont.getStringBounds(text, new FontRenderContext(null, false, false)).getWidth());
	}
}
