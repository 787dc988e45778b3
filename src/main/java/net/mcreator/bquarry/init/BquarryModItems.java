/*
 * Declares every item of the mod in one deferred register: one silk touch upgrade, ten fortune and
 * ten efficiency tiers, five area tiers, three void tiers, a wrench, and a BlockItem for the
 * quarry block. Each field only records a name and a supplier. Forge calls the suppliers when item
 * registration fires, so get() on any field works only after that. The two creative tab listeners
 * read these fields while building tab contents, which comes after registration.
 */
package net.mcreator.bquarry.init;

import net.mcreator.bquarry.item.AreaUpgrade1Item;
import net.mcreator.bquarry.item.AreaUpgrade2Item;
import net.mcreator.bquarry.item.AreaUpgrade3Item;
import net.mcreator.bquarry.item.AreaUpgrade4Item;
import net.mcreator.bquarry.item.AreaUpgrade5Item;
import net.mcreator.bquarry.item.EfficiencyUpgrade10Item;
import net.mcreator.bquarry.item.EfficiencyUpgrade1Item;
import net.mcreator.bquarry.item.EfficiencyUpgrade2Item;
import net.mcreator.bquarry.item.EfficiencyUpgrade3Item;
import net.mcreator.bquarry.item.EfficiencyUpgrade4Item;
import net.mcreator.bquarry.item.EfficiencyUpgrade5Item;
import net.mcreator.bquarry.item.EfficiencyUpgrade6Item;
import net.mcreator.bquarry.item.EfficiencyUpgrade7Item;
import net.mcreator.bquarry.item.EfficiencyUpgrade8Item;
import net.mcreator.bquarry.item.EfficiencyUpgrade9Item;
import net.mcreator.bquarry.item.FortuneUpgrade10Item;
import net.mcreator.bquarry.item.FortuneUpgrade1Item;
import net.mcreator.bquarry.item.FortuneUpgrade2Item;
import net.mcreator.bquarry.item.FortuneUpgrade3Item;
import net.mcreator.bquarry.item.FortuneUpgrade4Item;
import net.mcreator.bquarry.item.FortuneUpgrade5Item;
import net.mcreator.bquarry.item.FortuneUpgrade6Item;
import net.mcreator.bquarry.item.FortuneUpgrade7Item;
import net.mcreator.bquarry.item.FortuneUpgrade8Item;
import net.mcreator.bquarry.item.FortuneUpgrade9Item;
import net.mcreator.bquarry.item.QuarryWrenchItem;
import net.mcreator.bquarry.item.SilkTouchUpgradeItem;
import net.mcreator.bquarry.item.VoidUpgrade2Item;
import net.mcreator.bquarry.item.VoidUpgrade3Item;
import net.mcreator.bquarry.item.VoidUpgradeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BquarryModItems {
	/**
	 * Entries take effect only once this register is attached to the mod event bus. Each name must
	 * be unique within it, because a duplicate name makes register throw.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"bquarry");
	/**
	 * Field order here is only the order in which entries are registered. The order players see in
	 * the tabs is set separately by the tab listeners.
	 */
	public static final RegistryObject<Item> SILK_TOUCH_UPGRADE = REGISTRY.register("silk_touch_upgrade",
			() -> new SilkTouchUpgradeItem());
	/**
	 * Each fortune tier has its own item class and registry name, from fortune_upgrade_1 to
	 * fortune_upgrade_10. Adding a tier means a new field here plus a line in both tab listeners,
	 * or the item will not show in either tab.
	 */
	public static final RegistryObject<Item> FORTUNE_UPGRADE_1 = REGISTRY.register("fortune_upgrade_1",
			() -> new FortuneUpgrade1Item());
	public static final RegistryObject<Item> FORTUNE_UPGRADE_2 = REGISTRY.register("fortune_upgrade_2",
			() -> new FortuneUpgrade2Item());
	public static final RegistryObject<Item> FORTUNE_UPGRADE_3 = REGISTRY.register("fortune_upgrade_3",
			() -> new FortuneUpgrade3Item());
	public static final RegistryObject<Item> FORTUNE_UPGRADE_4 = REGISTRY.register("fortune_upgrade_4",
			() -> new FortuneUpgrade4Item());
	public static final RegistryObject<Item> FORTUNE_UPGRADE_5 = REGISTRY.register("fortune_upgrade_5",
			() -> new FortuneUpgrade5Item());
	public static final RegistryObject<Item> FORTUNE_UPGRADE_6 = REGISTRY.register("fortune_upgrade_6",
			() -> new FortuneUpgrade6Item());
	public static final RegistryObject<Item> FORTUNE_UPGRADE_7 = REGISTRY.register("fortune_upgrade_7",
			() -> new FortuneUpgrade7Item());
	public static final RegistryObject<Item> FORTUNE_UPGRADE_8 = REGISTRY.register("fortune_upgrade_8",
			() -> new FortuneUpgrade8Item());
	public static final RegistryObject<Item> FORTUNE_UPGRADE_9 = REGISTRY.register("fortune_upgrade_9",
			() -> new FortuneUpgrade9Item());
	public static final RegistryObject<Item> FORTUNE_UPGRADE_10 = REGISTRY.register("fortune_upgrade_10",
			() -> new FortuneUpgrade10Item());
	/**
	 * Efficiency tiers follow the same pattern, from efficiency_upgrade_1 to
	 * efficiency_upgrade_10, with one class per tier.
	 */
	public static final RegistryObject<Item> EFFICIENCY_UPGRADE_1 = REGISTRY.register("efficiency_upgrade_1",
			() -> new EfficiencyUpgrade1Item());
	public static final RegistryObject<Item> EFFICIENCY_UPGRADE_2 = REGISTRY.register("efficiency_upgrade_2",
			() -> new EfficiencyUpgrade2Item());
	public static final RegistryObject<Item> EFFICIENCY_UPGRADE_3 = REGISTRY.register("efficiency_upgrade_3",
			() -> new EfficiencyUpgrade3Item());
	public static final RegistryObject<Item> EFFICIENCY_UPGRADE_4 = REGISTRY.register("efficiency_upgrade_4",
			() -> new EfficiencyUpgrade4Item());
	public static final RegistryObject<Item> EFFICIENCY_UPGRADE_5 = REGISTRY.register("efficiency_upgrade_5",
			() -> new EfficiencyUpgrade5Item());
	public static final RegistryObject<Item> EFFICIENCY_UPGRADE_6 = REGISTRY.register("efficiency_upgrade_6",
			() -> new EfficiencyUpgrade6Item());
	public static final RegistryObject<Item> EFFICIENCY_UPGRADE_7 = REGISTRY.register("efficiency_upgrade_7",
			() -> new EfficiencyUpgrade7Item());
	public static final RegistryObject<Item> EFFICIENCY_UPGRADE_8 = REGISTRY.register("efficiency_upgrade_8",
			() -> new EfficiencyUpgrade8Item());
	public static final RegistryObject<Item> EFFICIENCY_UPGRADE_9 = REGISTRY.register("efficiency_upgrade_9",
			() -> new EfficiencyUpgrade9Item());
	public static final RegistryObject<Item> EFFICIENCY_UPGRADE_10 = REGISTRY.register("efficiency_upgrade_10",
			() -> new EfficiencyUpgrade10Item());
	/**
	 * Goes through block instead of calling register directly, so the item's name is taken from
	 * the block's id. This reference also loads the block register's class if it was not loaded
	 * yet.
	 */
	public static final RegistryObject<Item> QUARRY = block(BquarryModBlocks.QUARRY);
	public static final RegistryObject<Item> AREA_UPGRADE_1 = REGISTRY.register("area_upgrade_1",
			() -> new AreaUpgrade1Item());
	public static final RegistryObject<Item> AREA_UPGRADE_2 = REGISTRY.register("area_upgrade_2",
			() -> new AreaUpgrade2Item());
	public static final RegistryObject<Item> AREA_UPGRADE_3 = REGISTRY.register("area_upgrade_3",
			() -> new AreaUpgrade3Item());
	public static final RegistryObject<Item> AREA_UPGRADE_4 = REGISTRY.register("area_upgrade_4",
			() -> new AreaUpgrade4Item());
	public static final RegistryObject<Item> AREA_UPGRADE_5 = REGISTRY.register("area_upgrade_5",
			() -> new AreaUpgrade5Item());
	/**
	 * The first void tier is named void_upgrade with no numeric suffix, unlike void_upgrade_2 and
	 * void_upgrade_3 below.
	 */
	public static final RegistryObject<Item> VOID_UPGRADE = REGISTRY.register("void_upgrade",
			() -> new VoidUpgradeItem());
	public static final RegistryObject<Item> QUARRY_WRENCH = REGISTRY.register("quarry_wrench",
			() -> new QuarryWrenchItem());
	public static final RegistryObject<Item> VOID_UPGRADE_2 = REGISTRY.register("void_upgrade_2",
			() -> new VoidUpgrade2Item());
	public static final RegistryObject<Item> VOID_UPGRADE_3 = REGISTRY.register("void_upgrade_3",
			() -> new VoidUpgrade3Item());

	/**
	 * Builds a plain BlockItem with default properties for an already declared block. getId is
	 * known as soon as the block was declared in its own register, so the name can be read during
	 * static init. block.get() waits inside the supplier until blocks exist, and Forge registers
	 * blocks before items, so that call finds the block.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
