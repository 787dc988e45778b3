/*
 * Defines a plain item with no behaviour of its own, built with m_41487_(1) and EPIC rarity.
 */
package net.mcreator.bquarry.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EfficiencyUpgrade10Item extends Item {
    public EfficiencyUpgrade10Item() {
        super(new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.EPIC));
    }
}
