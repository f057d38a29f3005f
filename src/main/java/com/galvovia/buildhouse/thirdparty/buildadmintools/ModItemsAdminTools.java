/*
 * Holds a deferred item register under the buildhouse namespace for items tied to the admin tools
 * mod.
 */
package com.galvovia.buildhouse.thirdparty.buildadmintools;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemsAdminTools {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "buildhouse");

    public static final RegistryObject<Item> CS_LOOTER_BASIC = null;
    public static final RegistryObject<Item> CD_LOOTER_BASIC = null;
    public static final RegistryObject<Item> BA_LOOTER_BASIC = null;

    /**
     * Must be handed the mod event bus during setup so the register can add its entries when the
     * item registry event fires.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
