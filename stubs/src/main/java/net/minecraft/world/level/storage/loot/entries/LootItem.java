// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

/** minecraft:item: one stack of the item. */
public class LootItem extends LootPoolSingletonContainer {
    private final Item item;

    /**
     * Unlike vanilla LootItem, which also takes a quality that raises the weight with the roller's
     * luck, this stub keeps only the weight.
     */
    LootItem(Item item, int weight, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(weight, conditions, functions);
        this.item = item;
    }

    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
        return new Builder(item.m_5456_());
    }

    @Override
    protected List<ItemStack> m_6948_(LootContext context) {
        return List.of(new ItemStack(item, 1));
    }

    @Override
    protected void writeFields(JsonObject json) {
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
    }

    static final class Builder extends LootPoolSingletonContainer.Builder<Builder> {
        private final Item item;

        Builder(Item item) {
            this.item = item;
        }

        @Override
        public LootPoolEntryContainer m_7512_() {
            return new LootItem(item, weight, conditions, functions);
        }
    }
}
