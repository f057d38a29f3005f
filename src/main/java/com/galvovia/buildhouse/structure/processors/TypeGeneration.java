/*
 * Maps the integer ground-generation codes 1 to 6 to generator classes, and runs a generator by
 * building an instance through reflection. GroundProcessor looks up the player's configured code
 * with find and calls run once for each part.
 */
package com.galvovia.buildhouse.structure.processors;

import com.galvovia.buildhouse.structure.processors.generators.FullConeGenerator;
import com.galvovia.buildhouse.structure.processors.generators.FullNaturalGenerator;
import com.galvovia.buildhouse.structure.processors.generators.FullSimpleGenerator;
import com.galvovia.buildhouse.structure.processors.generators.HollowConeGenerator;
import com.galvovia.buildhouse.structure.processors.generators.HollowNaturalGenerator;
import com.galvovia.buildhouse.structure.processors.generators.HollowSimpleGenerator;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;

public enum TypeGeneration {
    HOLLOW_SIMPLE(1, HollowSimpleGenerator.class),
    FULL_SIMPLE(2, FullSimpleGenerator.class),
    HOLLOW_CONE(3, HollowConeGenerator.class),
    FULL_CONE(4, FullConeGenerator.class),
    HOLLOW_NATURAL(5, HollowNaturalGenerator.class),
    FULL_NATURAL(6, FullNaturalGenerator.class);

    private final Integer code;
    private final Class<? extends IGroundGenerator> gen;

    TypeGeneration(Integer code, Class<? extends IGroundGenerator> gen) {
        this.code = code;
        this.gen = gen;
    }

    /**
     * Linear scan over the constants: find(3) gives HOLLOW_CONE, while 0, 7 or any other unlisted
     * code gives empty.
     */
    public static Optional<TypeGeneration> find(int id) {
        for (TypeGeneration t : TypeGeneration.values()) {
            if (t.getCode().equals(id)) return Optional.of(t);
        }
        return Optional.empty();
    }

    public Integer getCode() {
        return code;
    }

    public Class<? extends IGroundGenerator> getGen() {
        return gen;
    }

    /**
     * The generator class must declare a constructor taking exactly these five parameter types;
     * otherwise NoSuchMethodException is raised. Every reflection failure, including an exception
     * thrown inside the constructor, which arrives as InvocationTargetException, is rethrown
     * unchecked to the caller.
     */
    public void run(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> pProcessedBlockInfos,
                    ServerLevel world, BlockPos startPos, BoundingBox bounds) {
        try {
            // The generator does its work in its constructor
            this.getGen().getDeclaredConstructor(DataProceduralGenerationStructure.class, List.class, ServerLevel.class, BlockPos.class, BoundingBox.class).newInstance(data, pProcessedBlockInfos, world, startPos, bounds);
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
