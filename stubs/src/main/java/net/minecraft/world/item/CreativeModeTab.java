// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.ItemLike;

/** A creative inventory tab: the items its generator lists. */
public class CreativeModeTab {
    private final DisplayItemsGenerator displayItemsGenerator;
    private List<ItemStack> displayItems = List.of();

    private CreativeModeTab(Builder builder) {
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    /** Forge: a builder for a mod tab. */
    public static Builder builder() {
        return new Builder();
    }

    /** Host: runs the display-items generator and keeps what it lists (in order) and is enabled. */
    public void buildContents(ItemDisplayParameters parameters) {
        List<ItemStack> items = new ArrayList<>();
        displayItemsGenerator.m_257865_(parameters, stack -> {
            if (stack.m_41720_().m_245993_(FeatureFlags.f_244280_.m_247355_()))
                items.add(stack);
        });
        displayItems = Collections.unmodifiableList(items);
    }

    /** Host: the items listed by the last buildContents. */
    public List<ItemStack> getDisplayItems() {
        return displayItems;
    }

    /** Host (Forge): appends the stacks listeners of BuildCreativeModeTabContentsEvent accepted. */
    public void addDisplayItems(List<ItemStack> stacks) {
        List<ItemStack> items = new ArrayList<>(displayItems);
        items.addAll(stacks);
        displayItems = Collections.unmodifiableList(items);
    }

    public static class Builder {
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> { };

        /** title: not shown. */
        public Builder m_257941_(Component title) {
            return this;
        }

        /** icon: not shown. */
        public Builder m_257737_(Supplier<ItemStack> icon) {
            return this;
        }

        /** displayItems */
        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        /** build */
        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }

    /** Lists a tab's items into an Output. */
    @FunctionalInterface
    public interface DisplayItemsGenerator {
        /** accept */
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    /** What the display-items generator is given (permissions of the viewer). */
    public record ItemDisplayParameters(boolean hasPermissions) {
    }

    /** Where listed items go. */
    @FunctionalInterface
    public interface Output {
        /** accept(ItemStack) */
        void m_246342_(ItemStack stack);

        /** accept(ItemLike) */
        default void m_246326_(ItemLike item) {
            m_246342_(new ItemStack(item));
        }
    }
}
