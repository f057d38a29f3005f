/*
 * Keeps a static list of structure definitions and places a random one when a capsule is
 * activated. loadAllOnServer fills the list from two sources. One is per-dimension, per-capsule
 * JSON files with .nbt templates in the mod resources. The other is single-structure JSON files
 * for PLATINUM in a structures folder under the game directory. startPlace filters that list by
 * capsule type, and by the owner's dimension when the owner's config asks for it. It copies each
 * part and centres the whole build on the hit block. Then it pulls entities out of every part into
 * a shared data object and places each part's template through a processor. The loaders must have
 * run first, or every placement finds nothing and only sends the owner a message.
 */
package com.galvovia.buildhouse.structure;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvovia.buildhouse.BuildHouse;
import com.galvovia.buildhouse.Constants;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.configuration.dto.ConfigurationDTO;
import com.galvovia.buildhouse.entity.CapsuleType;
import com.galvovia.buildhouse.sound.ModSounds;
import com.galvovia.buildhouse.structure.data.StructureData;
import com.galvovia.buildhouse.structure.data.StructurePart;
import com.galvovia.buildhouse.structure.data.StructureProperty;
import com.galvovia.buildhouse.structure.processors.CapsuleStructureProcessor;
import com.galvovia.buildhouse.structure.processors.DataProceduralGenerationStructure;
import com.galvovia.buildhouse.thirdparty.xaerosworldmap.CapsuleActivatedPacket;
import com.galvovia.buildhouse.thirdparty.xaerosworldmap.XaerosWorldMapModCompatPlugin;
import com.galvovia.buildhouse.util.ModUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.FMLPaths;

import org.jetbrains.annotations.NotNull;

public abstract class Structures {

    /**
     * Shared by the loaders, which append to it, and by the query methods and startPlace, which
     * only read it.
     */
    private static final List<StructureData> STRUCTURES = new ArrayList<>();

    public static List<StructureData> getStructures() {
        // The view cannot be changed by callers, but it shows entries added by later loads.
        return Collections.unmodifiableList(STRUCTURES);
    }

    public static List<StructureData> getStructures(@NotNull CapsuleType capsule) {
        // Matching here uses CapsuleType.equals and ignores the dimension.
        return getStructures().stream().filter(s -> s.getCapsuleType().equals(capsule)).toList();
    }

    /**
     * A structure matches only when its stored dimension's m_135815_() equals the given string and
     * its capsule name is equal ignoring case. Entries with no dimension never match. The result
     * is a fresh list.
     */
    public static List<StructureData> getStructures(@NotNull CapsuleType capsule, @NotNull String dimension) {
        List<StructureData> matching = new ArrayList<>();
        for (StructureData structure : getStructures()) {
            if (structure.getDimension() != null && dimension.equals(structure.getDimension().m_135815_()) &&
                    structure.getCapsuleType().getName().equalsIgnoreCase(capsule.getName())) {
                matching.add(structure);
            }
        }
        return matching;
    }

    /**
     * Places one structure for the capsule. After placement it shows effects, plays CAPSULE_SOUND
     * and notifies the map plugin, all at the collision point.
     */
    public static void startPlace(
            ServerLevel level,
            Entity owner,
            BlockPos collisionPos,
            CapsuleType capsule
    ) {

        ResourceLocation dimension = level.m_46472_().m_135782_();
        ConfigurationDTO config = PlayerConfigurationManager.getConfig(owner.m_20149_());
        List<StructureData> listStructures;

        // With the restriction on, only entries loaded for the level's own dimension qualify.
        // PLATINUM entries all carry the first entry of Constants.LEVELS, so they qualify only in
        // that dimension.
        if (config.getCapsuleDimensionRestricted()) {
            listStructures = getStructures(capsule, dimension.m_135815_());
        } else {
            listStructures = getStructures(capsule);
        }
        // When nothing matches, the owner gets the translated message and nothing is placed, with
        // no particles or sound.
        if (ModUtils.isEmpty(listStructures)) {
            owner.m_213846_(Component.m_237115_("structure.buildhouse.structures_empty"));
            return;
        }
        // The index comes from the level's random source, bounded by the list size. The list
        // cannot be empty past the check above.
        StructureData structure = listStructures.get(level.m_213780_().m_188503_(listStructures.size()));
        StructureTemplateManager stm = level.m_215082_();

        // Combina todas las partes del structure
        List<StructurePart> fullStructure = new ArrayList<>();

        // Copies are used because the loop below clears each part's entity list, and that must not
        // reach the loaded StructureData reused by later placements. A part left without a tag
        // (its .nbt is missing) has nothing to place.
        fullStructure.add(structure.getStructure().copy());
        // The main structure goes first and the parts follow in their listed order. That order
        // carries into the names recorded below and the placement loop. The main part always has a
        // tag, since both loaders drop entries whose main .nbt is missing.
        fullStructure.addAll(structure.getParts().stream().filter(p -> p.getTag() != null).map(StructurePart::copy).toList());
        // Calcular el tamaño de la estructura para saber el centro, ya que la posición del click es en el vertice de menos valor el por eso se debe centrar teniendo en cuenta
        // la posición del click como el vertice de menos valor de la estructura
        BlockPos centerPos = getCenterPos(collisionPos, fullStructure);

        // One data object is shared by the processors of all parts, so it gathers names and
        // entities from the whole build.
        DataProceduralGenerationStructure data = new DataProceduralGenerationStructure(capsule, level, owner, centerPos);
        data.getStructuresName().addAll(fullStructure.stream().map(StructurePart::getName).toList());
        for (StructurePart structurePart : fullStructure) {

            // NBT list type 10 is compound. Each entity's "blockPos" is read as an int list (type
            // 3) and relative to its part.
            data.getEntities().addAll(
                    structurePart.getTag()
                            .m_128437_("entities", 10)
                            .stream()
                            .map(te -> {
                                CompoundTag ct = (CompoundTag) te;
                                BlockPos bPos = ModUtils.listTagToBlockPos(ct.m_128437_("blockPos", 3));
                                // The position is shifted by the centre and then by the part's
                                // start position. With centre (100,64,200) and start (0,5,0), a
                                // relative (1,0,2) becomes (101,69,202).
                                bPos = bPos.m_121955_(centerPos);
                                bPos = bPos.m_121955_(structurePart.getStartPos());
                                if (structurePart.hasProperty(Constants.StructureParams.POS_BELOW)) {
                                    Optional<Double> below = structurePart.getExplicitProperty(
                                            Constants.StructureParams.POS_BELOW,
                                            Double.class
                                    );
                                    // A POS_BELOW value that is not a Double is ignored here.
                                    if (below.isPresent()) {
                                        bPos = bPos.m_6625_(below.get().intValue());
                                    }
                                }
                                // The entity's position is the integer block corner; no exact
                                // position from the template is read.
                                Vec3 pos = new Vec3(
                                        bPos.m_123341_(),
                                        bPos.m_123342_(),
                                        bPos.m_123343_()
                                );
                                return new StructureTemplate.StructureEntityInfo(pos, bPos, ct.m_128469_("nbt"));
                            })
                            .toList()
            );
            // Clearing the copy's entity list means the template built next holds no entities.
            // They travel only in data.
            structurePart.getTag().m_128437_("entities", 10).clear();

            StructureTemplate st = stm.m_230404_(structurePart.getTag());

            StructurePlaceSettings sps = new StructurePlaceSettings();
            sps.m_163782_(false);
            // The processor gets the shared data, this part's template and the part itself.
            sps.m_74383_(new CapsuleStructureProcessor(data, st, structurePart));
            // Each part's position is the centre adjusted by its own POS_BELOW and XYZ properties,
            // so parts can sit apart from one another.
            BlockPos offset = applyStructureProperties(centerPos, structurePart);
            st.m_230328_(level, offset, centerPos, sps, level.m_213780_(), 3);
        }
        // The effects use the collision position, not the centred position.
        showParticles(level, collisionPos);
        ModSounds.playSound(level, collisionPos, ModSounds.CAPSULE_SOUND.get());
        XaerosWorldMapModCompatPlugin.Instance.handlePacket(new CapsuleActivatedPacket("", collisionPos));
    }

    /**
     * Load all structures from the mod resources and the external structures directory.
     *
     * @throws IOException - failed to open the input stream
     */
    public static void loadAllOnServer() throws IOException {

        ResourceLocation structuresDir = new ResourceLocation("buildhouse", "structures/");
        Gson mapper = ModUtils.getGson();

        // The loops run once per level for each capsule type. The PLATINUM branch ignores the
        // level, so the external folder is read once per entry in Constants.LEVELS.
        for (ResourceLocation level : Constants.LEVELS) {
            for (CapsuleType capsule : CapsuleType.values()) {
                if (capsule.getName().equalsIgnoreCase(CapsuleType.PLATINUM.getName())) {
                    loadPlatinumCapsule(mapper);
                    continue;
                }
                loadCapsules(level, capsule, structuresDir, mapper);
            }
        }
    }

    /**
     * Each capsule and level pair maps to one JSON list. A capsule named Iron and a level whose
     * m_135815_() is overworld give buildhouse:structures/structures_iron_overworld.json.
     */
    private static void loadCapsules(ResourceLocation level, CapsuleType capsule, ResourceLocation structuresDir, Gson mapper) throws IOException {
        String structuresGroupFileName = String.format(
                "structures_%s_%s.json",
                capsule.getName().toLowerCase(),
                level.m_135815_()
        );
        ResourceLocation location = new ResourceLocation("buildhouse", structuresDir.m_135815_() + structuresGroupFileName);
        Optional<InputStream> opt = ModUtils.getResource(location);
        // A missing file means that pair simply has no structures.
        if (opt.isEmpty()) {
            return;
        }
        InputStream inputStream = opt.get();
        Type listType = new TypeToken<List<StructureData>>() {}.getType();
        List<StructureData> structureDataList = mapper.fromJson(ModUtils.readJsonFromInputStream(inputStream), listType);
        inputStream.close();
        // A null or empty list adds nothing.
        if (ModUtils.isEmpty(structureDataList)) {
            return;
        }
        for (StructureData sd : structureDataList) {
            // The dimension comes from the file that was loaded, which is what the dimension
            // filter in getStructures compares against.
            sd.setDimension(level);
            // If the main part's .nbt is missing, the entry is skipped entirely. A missing extra
            // part only leaves that part's tag null, and startPlace filters those out.
            if (readInternalStructurePart(sd, level, sd.getStructure())) continue;
            if (ModUtils.isNotEmpty(sd.getParts())) {
                for (StructurePart part : sd.getParts()) {
                    readInternalStructurePart(sd, level, part);
                }
            }
            STRUCTURES.add(sd);
        }
    }

    /**
     * Returns true when the .nbt resource is missing and false after setting the tag. The path
     * uses the capsule type from the JSON entry, not the loop's capsule. For example:
     * structures/iron/overworld/house.nbt.
     */
    private static boolean readInternalStructurePart(StructureData sd, ResourceLocation level, StructurePart structurePart) throws IOException {
        ResourceLocation pLocation = new ResourceLocation("buildhouse", String.format(
                "structures/%s/%s/%s",
                sd.getCapsuleType().getName().toLowerCase(),
                level.m_135815_().toLowerCase(),
                structurePart.getName() + ".nbt"
        ));
        Optional<InputStream> opt = ModUtils.getResource(pLocation);
        if (opt.isEmpty()) {
            return true;
        }
        InputStream nbtStream = opt.get();
        structurePart.setTag(
                NbtIo.m_128939_(
                        nbtStream
                )
        );
        nbtStream.close();
        return false;
    }

    /**
     * Each .json file in the game-directory structures folder holds one StructureData. Its .nbt
     * templates are looked up by name among the files in the same folder.
     */
    private static void loadPlatinumCapsule(Gson mapper) {
        File structuresExternalDir = new File(FMLPaths.GAMEDIR.get().toString(), "structures");
        // If the folder is missing, the code tries to create it. A new folder has no files, so
        // nothing is loaded that time.
        if (!structuresExternalDir.exists() && structuresExternalDir.mkdir()) {
            structuresExternalDir = new File(FMLPaths.GAMEDIR.get().toString(), "structures");
        }
        if (structuresExternalDir.exists()) {
            if (!structuresExternalDir.canRead()) {
                // An unreadable folder throws out of loadAllOnServer, so the other capsules and
                // levels still left in its loops are not loaded.
                throw new RuntimeException("No se puede leer el directorio structures");
            }
            File[] files = structuresExternalDir.listFiles();
            if (ModUtils.isNotEmpty(files)) {
                Arrays
                        .stream(files)
                        .filter(File::isFile)
                        .filter(f -> f.getName().endsWith(".json"))
                        .forEach(file -> {
                            try {
                                // Unlike the resource files, each external file is parsed as a
                                // single object. An empty file yields null and is skipped.
                                StructureData structureData = mapper.fromJson(Files.readString(file.toPath()), StructureData.class);
                                if (structureData == null) {
                                    return;
                                }
                                // Whatever the JSON says, these entries become PLATINUM and belong
                                // to the first dimension in Constants.LEVELS.
                                structureData.setCapsuleType(CapsuleType.PLATINUM);
                                structureData.setDimension(Constants.LEVELS.get(0));
                                // Procesar la estructura principal json
                                getNbtFileStructurePart(files, structureData.getStructure(), structureData);
                                // As in loadCapsules, an entry whose main .nbt is missing is dropped.
                                if (structureData.getStructure().getTag() == null) {
                                    return;
                                }
                                // Procesar las partes json
                                if (ModUtils.isNotEmpty(structureData.getParts())) {
                                    for (StructurePart part : structureData.getParts()) {
                                        getNbtFileStructurePart(files, part, structureData);
                                    }
                                }
                                // Because the folder is re-read once per level, the contains check
                                // is what stops an entry that is already in the list from being
                                // added again.
                                if (!STRUCTURES.contains(structureData)) {
                                    STRUCTURES.add(structureData);
                                }
                            } catch (IOException e) {
                                // An IO error drops only that file; the other files are still
                                // processed.
                                BuildHouse.LOGGER.error(e.getMessage(), e);
                            }
                        });
            }
        }
    }

    /**
     * The first .nbt file, in the order listFiles returns, whose base name matches the part name
     * sets the part's tag. With no match the tag is left as it was.
     */
    private static void getNbtFileStructurePart(File[] files, StructurePart part, StructureData structureData) throws IOException {
        Optional<File> optNbt = Arrays
                .stream(files)
                .filter(File::isFile)
                .filter(f -> f.getName().endsWith(".nbt"))
                .filter(f -> validateName(f, part))
                .findFirst();
        if (optNbt.isPresent()) {
            part
                    .setTag(
                            getTag(optNbt.get())
                    );
        }
    }

    private static boolean validateName(File f, StructurePart part) {
        // The base name is the text before the first dot. So House.nbt and house.v2.nbt both match
        // a part named house.
        String[] nameParts = f.getName().split("\\.");
        return nameParts[0].equalsIgnoreCase(part.getName());
    }

    private static CompoundTag getTag(File nbtFile) throws IOException {
        return NbtIo.m_128939_(
                new DataInputStream(
                        new FileInputStream(
                                nbtFile.getPath()
                        )
                )
        );
    }

    /**
     * Applies the part's properties in list order to the given position. POS_BELOW moves it down.
     * XYZ adds a 3-element list of numbers, or a Vec3i value. The casts expect numbers as Double,
     * as Gson gives for untyped JSON numbers. Example: starting at (100,64,200), POS_BELOW 2.0 and
     * then XYZ [3.0,0.0,-1.0] give (103,62,199).
     */
    private static BlockPos applyStructureProperties(BlockPos blockPos, StructurePart structurePart) {
        if (structurePart == null || ModUtils.isEmpty(structurePart.getProperties())) {
            return blockPos;
        }
        for (StructureProperty property : structurePart.getProperties()) {
            if (Constants.StructureParams.POS_BELOW.equals(property.getProperty())) {
                blockPos = blockPos.m_6625_(((Double) property.getValue()).intValue());
            } else if (Constants.StructureParams.XYZ.equals(property.getProperty())) {
                if (property.getValue() instanceof ArrayList<?> list) {
                    // An XYZ list whose length is not 3 is ignored.
                    if (list.size() == 3) {
                        Vec3i vec3i = new Vec3i(
                                ((Double) list.get(0)).intValue(),
                                ((Double) list.get(1)).intValue(),
                                ((Double) list.get(2)).intValue()
                        );
                        blockPos = blockPos.m_121955_(vec3i);
                    }
                } else {
                    blockPos = blockPos.m_121955_((Vec3i) property.getValue());
                }
            }
        }
        return blockPos;
    }

    private static void showParticles(ServerLevel level, BlockPos pos) {
        // Four bursts come from the same point with counts 100, 100, 500 and 2. Only the
        // 500-particle burst is spread, by 2 on each axis.
        level.m_8767_(ParticleTypes.f_123762_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 100, 0, 0, 0, 0.05);
        level.m_8767_(ParticleTypes.f_123796_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 100, 0, 0, 0, 0.01);
        level.m_8767_(ParticleTypes.f_123796_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 500, 2, 2, 2, 0.001);
        level.m_8767_(ParticleTypes.f_123813_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 2, 0, 0, 0, 0.5);
    }

    @NotNull
    private static BlockPos getCenterPos(BlockPos collisionPos, List<StructurePart> fullStructure) {
        // The size of the whole build is the sum of every part's "size" int list, not the largest
        // one. For example, main (10,6,8) plus a part (4,3,4) gives (14,9,12).
        Vec3 sizeStructure = Vec3.f_82478_;
        for (StructurePart structurePart : fullStructure) {
            sizeStructure = sizeStructure.m_82549_(
                    ModUtils.listTagToIntVec3(
                            structurePart
                                    .getTag()
                                    .m_128437_("size", 3)

                    )
            );
        }
        Vec3 center = sizeStructure.m_82490_(0.5);
        // Half the summed size is cut to ints and taken off X and Z only, so the hit block stays
        // at ground height. With (14,9,12) the position moves by (-7,0,-6).
        return collisionPos.m_121996_(new Vec3i((int) center.m_7096_(), 0, (int) center.m_7094_()));
    }
}
