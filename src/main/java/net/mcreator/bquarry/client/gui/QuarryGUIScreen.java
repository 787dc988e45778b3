/*
 * Draws the quarry's 300 by 230 container screen and reads every figure from the QuarryGUIMenu it
 * was opened with. m_7286_ paints the texture and two fill bars, one for energy and one for fuel.
 * m_280003_ writes the labels and a right-hand column of status and upgrade values, and small
 * lookup helpers turn the numeric codes into text. The figures are read from the menu's getters on
 * every frame, so the screen keeps no quarry state of its own beyond the fields copied in the
 * constructor.
 */
package net.mcreator.bquarry.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.bquarry.world.inventory.QuarryGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class QuarryGUIScreen extends AbstractContainerScreen<QuarryGUIMenu> {

    private final static HashMap<String, Object> guistate = QuarryGUIMenu.guistate;

    private final Level world;
    private final int x, y, z;
    private final Player entity;

    public QuarryGUIScreen(QuarryGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);

        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;

        // 300 x 230 must match the texture. m_7286_ draws it with these numbers as both the
        // region size and the whole texture size.
        this.f_97726_ = 300;
        this.f_97727_ = 230;
    }

    private static final ResourceLocation texture = new ResourceLocation("bquarry:textures/screens/quarry_gui.png");

    private static final int TEXT_COLOR = 0xFF3C3C3C;

    private static final int ENERGY_COLOR = 0x2D6FA3;
    private static final int FUEL_COLOR = 0xC47A00;

    private static final int STATUS_COLOR = 0x6A4FB3;
    private static final int UPGRADE_COLOR = 0x2E8B57;

    /**
     * The background fills the whole rectangle. The fill sits one pixel in from each edge, so its
     * length is worked out over width - 2. For example, energy 2500 of 10000 on a 100-wide bar
     * gives 2500 * 98 / 10000 = 24 pixels, drawn from x + 1 to x + 25. A zero fill skips the
     * second rectangle.
     */
    private void drawInfoBar(GuiGraphics guiGraphics, int x, int y, int width, int height, int value, int max, int backgroundColor, int fillColor) {
        int filled = getBarWidth(value, max, width - 2);

        guiGraphics.m_280509_(this.f_97735_ + x, this.f_97736_ + y, this.f_97735_ + x + width, this.f_97736_ + y + height, backgroundColor);

        if (filled > 0) {
            guiGraphics.m_280509_(this.f_97735_ + x + 1, this.f_97736_ + y + 1, this.f_97735_ + x + 1 + filled, this.f_97736_ + y + height - 1, fillColor);
        }
    }

    private int getBarWidth(int value, int max, int width) {
        // A max of zero or less returns 0, which avoids dividing by zero. The value is clamped to
        // the range 0 to max, so a negative value shows an empty bar and an overfull one shows a
        // full bar. Integer division rounds down.
        if (max <= 0)
            return 0;

        value = Math.max(0, Math.min(value, max));
        return value * width / max;
    }

    private String formatNumber(int value) {
        // Digit grouping follows the default locale: 1234567 shows as "1,234,567" where the locale
        // groups with commas.
        return String.format("%,d", value);
    }

    private String onOff(boolean value) {
        return value ? "ON" : "OFF";
    }

    private String romanNumeral(int level) {
        // Only 1 to 10 have numerals. Zero, negative numbers and anything above 10 fall through to
        // "OFF".
        if (level == 10)
            return "X";
        if (level == 9)
            return "IX";
        if (level == 8)
            return "VIII";
        if (level == 7)
            return "VII";
        if (level == 6)
            return "VI";
        if (level == 5)
            return "V";
        if (level == 4)
            return "IV";
        if (level == 3)
            return "III";
        if (level == 2)
            return "II";
        if (level == 1)
            return "I";
        return "OFF";
    }

    private String levelText(int level) {
        return level > 0 ? romanNumeral(level) : "OFF";
    }

    /**
     * The sizes in parentheses are fixed display text, not computed. Any level outside 1 to 5
     * shows the 3x3 label.
     */
    private String areaText(int level) {
        if (level == 5)
            return "V (32x32)";
        if (level == 4)
            return "IV (24x24)";
        if (level == 3)
            return "III (16x16)";
        if (level == 2)
            return "II (9x9)";
        if (level == 1)
            return "I (5x5)";
        return "OFF (3x3)";
    }

    private String voidText(int level) {
        if (level == 3)
            return "III";
        if (level == 2)
            return "II";
        if (level == 1)
            return "I";
        return "OFF";
    }

    private String statusText(int status) {
        // Status 0, and any code not listed, reads "Running".
        if (status == 1)
            return "Redstone";
        if (status == 2)
            return "No Power";
        if (status == 3)
            return "Output Full";
        if (status == 4)
            return "Finished";
        if (status == 5)
            return "Gravity Wait";
        return "Running";
    }

    private String modeText() {
        // Any positive void level replaces "Normal" with "Void" followed by the voidText name.
        if (this.f_97732_.getVoidLevel() > 0)
            return "Void " + voidText(this.f_97732_.getVoidLevel());

        return "Normal";
    }

    private void drawKeyValue(GuiGraphics guiGraphics, String key, String value, int x, int y, int keyColor) {
        // The value starts where the prefix ends, measured by font width, so keys of different
        // lengths never overlap their values. The key uses keyColor, while the value is always
        // TEXT_COLOR.
        String prefix = key + ": ";

        guiGraphics.m_280056_(this.f_96547_, prefix, x, y, keyColor, false);
        guiGraphics.m_280056_(this.f_96547_, value, x + this.f_96547_.m_92895_(prefix), y, TEXT_COLOR, false);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The order matters: the call before super draws under the slots and text, and the call
        // after draws on top of them.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resetting the shader color to opaque white keeps the texture from being tinted by
        // earlier state. Blending is turned on for the texture's alpha and turned off again
        // afterwards, so later drawing is not affected.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // The region and the texture size are both 300 by 230, so the image is drawn one to one.
        guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        drawInfoBar(guiGraphics, 175, 32, 100, 10, this.f_97732_.getEnergyStored(), this.f_97732_.getMaxEnergyStored(), 0xFF303030, 0xFF2DA8FF);

        // The fuel bar is scaled against getFuelBarMax, not against a fixed maximum.
        drawInfoBar(guiGraphics, 175, 68, 100, 10, this.f_97732_.getFuelTicks(), this.f_97732_.getFuelBarMax(), 0xFF303030, 0xFFFFA000);

        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key 256 is handled here and returns true, so super never sees it. Every other key is
        // passed on to super.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }

        return super.m_7933_(key, b, c);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // AbstractContainerScreen moves drawing to the panel's corner before calling this, so
        // these coordinates line up with the bars in m_7286_ without adding f_97735_ and f_97736_.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bquarry.quarry_gui.label_quarry"), 257, 3, TEXT_COLOR, false);

        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bquarry.quarry_gui.label_fuel"), 50, 84, TEXT_COLOR, false);

        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bquarry.quarry_gui.label_upgrades"), 5, 3, TEXT_COLOR, false);

        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bquarry.quarry_gui.label_output"), 95, 3, TEXT_COLOR, false);

        guiGraphics.m_280056_(this.f_96547_, "Energy", 175, 20, ENERGY_COLOR, false);
        guiGraphics.m_280056_(this.f_96547_, formatNumber(this.f_97732_.getEnergyStored()) + " / " + formatNumber(this.f_97732_.getMaxEnergyStored()) + " FE", 175, 45, TEXT_COLOR, false);

        guiGraphics.m_280056_(this.f_96547_, "Fuel", 175, 56, FUEL_COLOR, false);
        // Burn ticks are shown as a raw integer, without the digit grouping used for energy.
        guiGraphics.m_280056_(this.f_96547_, this.f_97732_.getFuelTicks() + " burn ticks", 175, 81, TEXT_COLOR, false);

        // Rows go down 12 pixels at a time, except for an 18-pixel gap before the Upgrades heading
        // (132 to 150) and 14 pixels after it (150 to 164).
        drawKeyValue(guiGraphics, "Status", statusText(this.f_97732_.getQuarryStatus()), 175, 96, STATUS_COLOR);
        drawKeyValue(guiGraphics, "Mode", modeText(), 175, 108, STATUS_COLOR);

        drawKeyValue(guiGraphics, "Fuel/block", String.valueOf(this.f_97732_.getCurrentBurnCost()), 175, 120, FUEL_COLOR);
        drawKeyValue(guiGraphics, "Energy/block", String.valueOf(this.f_97732_.getCurrentEnergyCost()), 175, 132, ENERGY_COLOR);

        guiGraphics.m_280056_(this.f_96547_, "Upgrades", 175, 150, UPGRADE_COLOR, false);

        drawKeyValue(guiGraphics, "Silk Touch", onOff(this.f_97732_.hasSilkUpgrade()), 175, 164, UPGRADE_COLOR);
        drawKeyValue(guiGraphics, "Fortune", levelText(this.f_97732_.getFortuneLevel()), 175, 176, UPGRADE_COLOR);
        drawKeyValue(guiGraphics, "Efficiency", levelText(this.f_97732_.getEfficiencyLevel()), 175, 188, UPGRADE_COLOR);
        drawKeyValue(guiGraphics, "Area", areaText(this.f_97732_.getAreaLevel()), 175, 200, UPGRADE_COLOR);
        drawKeyValue(guiGraphics, "Void", voidText(this.f_97732_.getVoidLevel()), 175, 212, UPGRADE_COLOR);
    }

    @Override
    public void m_7856_() {
        // Only passes on to super and adds no widgets of its own.
        super.m_7856_();
    }
}
