/*
 * Declares every item of the "buildhouse" mod through one Forge DeferredRegister. Each static
 * field hands a name and a constructor supplier to ITEMS. The supplier is not run then; Forge runs
 * it later, when the item registry event fires. register must be called with the mod event bus
 * during mod construction so that ITEMS hears that event. Until then the RegistryObject fields
 * hold no item, and code such as trade setup that calls get() on them must run after registration.
 */
package com.galvovia.buildhouse.item;

import com.galvovia.buildhouse.item.armor.boots.PlatinumArmorBootsItem;
import com.galvovia.buildhouse.item.armor.chest.PlatinumArmorChestItem;
import com.galvovia.buildhouse.item.armor.helmet.PlatinumArmorHelmetItem;
import com.galvovia.buildhouse.item.armor.legs.PlatinumArmorLeggingsItem;
import com.galvovia.buildhouse.item.capsule.BasicCapsuleItem;
import com.galvovia.buildhouse.item.capsule.CopperCapsuleItem;
import com.galvovia.buildhouse.item.capsule.DiamondCapsuleItem;
import com.galvovia.buildhouse.item.capsule.GoldCapsuleItem;
import com.galvovia.buildhouse.item.capsule.IronCapsuleItem;
import com.galvovia.buildhouse.item.capsule.NetheriteCapsuleItem;
import com.galvovia.buildhouse.item.capsule.PlatinumCapsuleItem;
import com.galvovia.buildhouse.item.capsule3d.BasicCapsule3DItem;
import com.galvovia.buildhouse.item.capsule3d.CopperCapsule3DItem;
import com.galvovia.buildhouse.item.capsule3d.DiamondCapsule3DItem;
import com.galvovia.buildhouse.item.capsule3d.GoldCapsule3DItem;
import com.galvovia.buildhouse.item.capsule3d.IronCapsule3DItem;
import com.galvovia.buildhouse.item.capsule3d.NetheriteCapsule3DItem;
import com.galvovia.buildhouse.item.capsule3d.PlatinumCapsule3DItem;
import com.galvovia.buildhouse.item.metaldetector.FullMetalDetectorItem;
import com.galvovia.buildhouse.item.tool.axe.PlatinumAxeItemTool;
import com.galvovia.buildhouse.item.tool.hoe.PlatinumHoeItemTool;
import com.galvovia.buildhouse.item.tool.pickaxe.PlatinumPickaxeItemTool;
import com.galvovia.buildhouse.item.tool.shears.PlatinumShearslItemTool;
import com.galvovia.buildhouse.item.tool.shovel.PlatinumShovelItemTool;
import com.galvovia.buildhouse.item.tool.sword.PlatinumSwordItemTool;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Static fields initialize in source order, so ITEMS must stay above every field that
     * registers through it; moved below them, it would still be null when the first register call
     * runs.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "buildhouse");

    /**
     * The string is the registry path under the "buildhouse" namespace, and models, language
     * entries, recipes and saved worlds refer to items by that id. Renaming a field is harmless,
     * but changing a string changes the item's identity.
     */
    public static final RegistryObject<Item> BASIC_CAPSULE = getItemRegistryObject("basic_capsule", BasicCapsuleItem::new);
    public static final RegistryObject<Item> IRON_CAPSULE = getItemRegistryObject("iron_capsule", IronCapsuleItem::new);
    public static final RegistryObject<Item> COPPER_CAPSULE = getItemRegistryObject("copper_capsule", CopperCapsuleItem::new);
    public static final RegistryObject<Item> GOLD_CAPSULE = getItemRegistryObject("gold_capsule", GoldCapsuleItem::new);
    public static final RegistryObject<Item> DIAMOND_CAPSULE = getItemRegistryObject("diamond_capsule", DiamondCapsuleItem::new);
    public static final RegistryObject<Item> NETHERITE_CAPSULE = getItemRegistryObject("netherite_capsule", NetheriteCapsuleItem::new);
    public static final RegistryObject<Item> PLATINUM_CAPSULE = getItemRegistryObject("platinum_capsule", PlatinumCapsuleItem::new);

    /**
     * The raw ores and ingots are plain Item instances with default properties and no behaviour of
     * their own. The raw platinum id is just "platinum", which differs from its field name.
     */
    public static final RegistryObject<Item> PLATINUM_RAW = getItemRegistryObject("platinum", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PLATINUM_INGOT = getItemRegistryObject("platinum_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ANTIMONIUM_RAW = getItemRegistryObject("antimonium", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ANTIMONIUM_INGOT = getItemRegistryObject("antimonium_ingot", () -> new Item(new Item.Properties()));

    /**
     * The metal detector is the only registered item named here that is neither a capsule, a tool
     * nor armour.
     */
    public static final RegistryObject<Item> METAL_DETECTOR = getItemRegistryObject("metal_detector", FullMetalDetectorItem::new);

    public static final RegistryObject<Item> PLATINUM_SWORD = getItemRegistryObject("platinum_sword", PlatinumSwordItemTool::new);
    public static final RegistryObject<Item> PLATINUM_PICKAXE = getItemRegistryObject("platinum_pickaxe", PlatinumPickaxeItemTool::new);
    public static final RegistryObject<Item> PLATINUM_AXE = getItemRegistryObject("platinum_axe", PlatinumAxeItemTool::new);
    public static final RegistryObject<Item> PLATINUM_SHOVEL = getItemRegistryObject("platinum_shovel", PlatinumShovelItemTool::new);
    public static final RegistryObject<Item> PLATINUM_HOE = getItemRegistryObject("platinum_hoe", PlatinumHoeItemTool::new);
    public static final RegistryObject<Item> PLATINUM_SHEARS = getItemRegistryObject("platinum_shears", PlatinumShearslItemTool::new);

    /**
     * Armour ids follow the vanilla wording "chestplate" and "leggings", not the field names CHEST
     * and LEGS.
     */
    public static final RegistryObject<Item> PLATINUM_ARMOR_CHEST = getItemRegistryObject("platinum_chestplate", PlatinumArmorChestItem::new);
    public static final RegistryObject<Item> PLATINUM_ARMOR_BOOTS = getItemRegistryObject("platinum_boots", PlatinumArmorBootsItem::new);
    public static final RegistryObject<Item> PLATINUM_ARMOR_HELMET = getItemRegistryObject("platinum_helmet", PlatinumArmorHelmetItem::new);
    public static final RegistryObject<Item> PLATINUM_ARMOR_LEGS = getItemRegistryObject("platinum_leggings", PlatinumArmorLeggingsItem::new);

    /**
     * Each 3D capsule is a separate item whose id ends in "_model", so it is distinct from the
     * flat capsule of the same material registered above.
     */
    public static final RegistryObject<Item> BASIC_CAPSULE_3D = getItemRegistryObject("basic_capsule_model", BasicCapsule3DItem::new);
    public static final RegistryObject<Item> IRON_CAPSULE_3D = getItemRegistryObject("iron_capsule_model", IronCapsule3DItem::new);
    public static final RegistryObject<Item> COPPER_CAPSULE_3D = getItemRegistryObject("copper_capsule_model", CopperCapsule3DItem::new);
    public static final RegistryObject<Item> GOLD_CAPSULE_3D = getItemRegistryObject("gold_capsule_model", GoldCapsule3DItem::new);
    public static final RegistryObject<Item> DIAMOND_CAPSULE_3D = getItemRegistryObject("diamond_capsule_model", DiamondCapsule3DItem::new);
    public static final RegistryObject<Item> NETHERITE_CAPSULE_3D = getItemRegistryObject("netherite_capsule_model", NetheriteCapsule3DItem::new);
    public static final RegistryObject<Item> PLATINUM_CAPSULE_3D = getItemRegistryObject("platinum_capsule_model", PlatinumCapsule3DItem::new);


    /**
     * The generic T lets each constructor reference infer its item type. The fields store the
     * result as RegistryObject<Item>, so callers see only the Item type.
     */
    private static <T extends Item> RegistryObject<T> getItemRegistryObject(String name, Supplier<T> object) {
        return ITEMS.register(name, object);
    }

    /**
     * Attaches the deferred register to the given bus; calling it more than once or too late in
     * start-up keeps these items from registering correctly.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
