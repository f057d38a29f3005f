// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableSet;

import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A villager's job: its name, which work stations it holds and may take, the items it wants, the
 * extra blocks it works with and its work sound. The vanilla ones the mod trades with are
 * registered in ForgeRegistries.VILLAGER_PROFESSIONS under their vanilla ids (no work stations in
 * the stand-in).
 */
public record VillagerProfession(String name, Predicate<Holder<PoiType>> heldJobSite,
                                 Predicate<Holder<PoiType>> acquirableJobSite, ImmutableSet<Item> requestedItems,
                                 ImmutableSet<Block> secondaryPoi, SoundEvent workSound) {
    /** librarian */
    public static final VillagerProfession f_35594_ = vanilla("librarian");
    /** toolsmith */
    public static final VillagerProfession f_35598_ = vanilla("toolsmith");

    private static VillagerProfession vanilla(String name) {
        VillagerProfession profession = new VillagerProfession(name, holder -> false, holder -> false,
                ImmutableSet.of(), ImmutableSet.of(), null);
        ForgeRegistries.VILLAGER_PROFESSIONS.register(new ResourceLocation("minecraft", name), profession);
        return profession;
    }
}
