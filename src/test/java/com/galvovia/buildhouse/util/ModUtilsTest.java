package com.galvovia.buildhouse.util;

import com.galvovia.buildhouse.TestHost;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

/**
 * J15: the public helpers the mod's other parts rest on.
 */
class ModUtilsTest {
    @BeforeAll
    static void boot() {
        TestHost.boot();
    }

    @Test
    void listTagOfThreeIntsIsAPosition() {
        ListTag tag = ModUtils.blockPosToListTag(new BlockPos(3, -4, 5));
        assertEquals(new BlockPos(3, -4, 5), ModUtils.listTagToBlockPos(tag));
        ListTag two = new ListTag();
        two.add(IntTag.m_128679_(1));
        two.add(IntTag.m_128679_(2));
        assertEquals(BlockPos.f_121853_, ModUtils.listTagToBlockPos(two));
    }

    @Test
    void findFilterTakesTheFirstFilterAndNullWithoutOne() {
        MultiplierDropExperienceFilter<Integer, Class<? extends Entity>> first = new MultiplierDropExperienceFilter<>(2, Zombie.class);
        MultiplierDropExperienceFilter<Integer, Class<? extends Entity>> second = new MultiplierDropExperienceFilter<>(3, Entity.class);
        assertSame(first, MultiplierDropExperienceFilter.findFilter("any object", List.of(first, second)));
        assertNull(MultiplierDropExperienceFilter.findFilter("any object", List.of()));
        assertNull(MultiplierDropExperienceFilter.findFilter(null, List.of(first)));
    }
}
