// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/** A chest's 27 slots and its loot table. */
public class ChestBlockEntity extends RandomizableContainerBlockEntity {
    private NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);

    public ChestBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58918_, pos, state);
    }

    /** Reads the loot table, or else the "Items" list (Slot, id, Count); unknown item ids stay empty. */
    @Override
    public void m_142466_(CompoundTag tag) {
        items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
        if (m_59631_(tag)) {
            return;
        }
        ListTag list = tag.m_128437_("Items", 10);
        for (Tag t : list) {
            CompoundTag entry = (CompoundTag) t;
            int slot = entry.m_128451_("Slot") & 255;
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.m_128461_("id")));
            if (item != null && slot < items.size()) {
                items.set(slot, new ItemStack(item, entry.m_128451_("Count")));
            }
        }
    }

    /** Writes the loot table when one is set (the stand-in saves no items, nothing reads them). */
    @Override
    protected void m_183515_(CompoundTag tag) {
        if (f_59605_ != null) {
            tag.m_128359_("LootTable", f_59605_.toString());
        }
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return items;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.chest");
    }

    /** No menus are opened in the stand-in. */
    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        return null;
    }

    @Override
    public int m_6643_() {
        return 27;
    }
}
