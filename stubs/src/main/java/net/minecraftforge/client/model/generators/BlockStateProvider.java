// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Writes assets/<modid>/blockstates/<block>.json, assets/<modid>/models/block/*.json and
 * assets/<modid>/models/item/*.json for what registerStatesAndModels asks for, with the vanilla
 * parent models and the rotations vanilla blocks of the same shape use.
 */
public abstract class BlockStateProvider implements DataProvider {
    private static final String[] FACINGS = {"north", "south", "west", "east"};
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final BlockModelProvider itemModels;
    private final Map<Block, Supplier<JsonObject>> registeredBlocks = new LinkedHashMap<>();

    /**
     * The ExistingFileHelper argument is ignored, so parent models and textures named later are
     * never checked here; Forge uses it to throw when a referenced model or texture does not
     * exist.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(modid, "block");
        this.itemModels = new BlockModelProvider(modid, "item");
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        PackOutput.PathProvider models = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
        PackOutput.PathProvider states = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "blockstates");
        for (BlockModelProvider provider : List.of(blockModels, itemModels)) {
            provider.generatedModels.forEach((id, model) -> DataProvider.m_253162_(cache, model.toJson(), models.m_245731_(id)));
        }
        registeredBlocks.forEach((block, json) -> DataProvider.m_253162_(cache, json.get(), states.m_245731_(key(block))));
        return CompletableFuture.completedFuture(null);
    }

    public BlockModelProvider models() {
        return blockModels;
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    private static ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    private static String name(Block block) {
        return key(block).m_135815_();
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = key(block);
        return new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_());
    }

    /**
     * A second call for the same block makes a new builder that replaces the earlier one and its
     * variants; Forge hands back the builder already registered for that block.
     */
    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        VariantBlockStateBuilder builder = new VariantBlockStateBuilder(block);
        registeredBlocks.put(block, builder::toJson);
        return builder;
    }

    public ModelFile cubeAll(Block block) {
        return blockModels.withExistingParent(name(block), "minecraft:block/cube_all").texture("all", blockTexture(block));
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        getVariantBuilder(block).variant("", new ConfiguredModel(model));
        itemModels.withExistingParent(name(block), model.getLocation().toString());
    }

    /** The y rotation of a horizontal facing (south 0, west 90, north 180, east 270). */
    private static int yRot(String facing) {
        return switch (facing) {
            case "south" -> 0;
            case "west" -> 90;
            case "north" -> 180;
            default -> 270;
        };
    }

    private BlockModelBuilder textured(String name, String parent, String key, ResourceLocation texture) {
        return blockModels.withExistingParent(name, "minecraft:block/" + parent).texture(key, texture);
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile straight = textured(name, "stairs", "side", texture).texture("bottom", texture).texture("top", texture);
        ModelFile inner = textured(name + "_inner", "inner_stairs", "side", texture).texture("bottom", texture).texture("top", texture);
        ModelFile outer = textured(name + "_outer", "outer_stairs", "side", texture).texture("bottom", texture).texture("top", texture);
        VariantBlockStateBuilder states = getVariantBuilder(block);
        for (String facing : FACINGS) {
            for (String half : new String[]{"top", "bottom"}) {
                for (String shape : new String[]{"straight", "inner_left", "inner_right", "outer_left", "outer_right"}) {
                    int y = yRot(facing) + 90;
                    if (shape.endsWith("_left")) y += 270;
                    if (!shape.equals("straight") && half.equals("top")) y += 90;
                    y %= 360;
                    ModelFile model = shape.equals("straight") ? straight : shape.startsWith("inner") ? inner : outer;
                    states.variant("facing=" + facing + ",half=" + half + ",shape=" + shape,
                            new ConfiguredModel(model, half.equals("bottom") ? 0 : 180, y, y != 0 || half.equals("top")));
                }
            }
        }
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String name = name(block);
        ModelFile bottom = textured(name, "slab", "bottom", texture).texture("top", texture).texture("side", texture);
        ModelFile top = textured(name + "_top", "slab_top", "bottom", texture).texture("top", texture).texture("side", texture);
        // The double-slab model is taken by location without a check that it exists, unlike Forge,
        // which looks it up as an existing file and throws when it is absent.
        getVariantBuilder(block).variant("type=bottom", new ConfiguredModel(bottom))
                .variant("type=top", new ConfiguredModel(top))
                .variant("type=double", new ConfiguredModel(new ModelFile(doubleslab)));
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile button = textured(name, "button", "texture", texture);
        ModelFile pressed = textured(name + "_pressed", "button_pressed", "texture", texture);
        VariantBlockStateBuilder states = getVariantBuilder(block);
        for (String face : new String[]{"floor", "wall", "ceiling"}) {
            for (String facing : FACINGS) {
                for (boolean powered : new boolean[]{true, false}) {
                    int x = face.equals("floor") ? 0 : face.equals("wall") ? 90 : 180;
                    int y = face.equals("ceiling") ? yRot(facing) : (yRot(facing) + 180) % 360;
                    states.variant("face=" + face + ",facing=" + facing + ",powered=" + powered,
                            new ConfiguredModel(powered ? pressed : button, x, y, face.equals("wall")));
                }
            }
        }
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile up = textured(name, "pressure_plate_up", "texture", texture);
        ModelFile down = textured(name + "_down", "pressure_plate_down", "texture", texture);
        getVariantBuilder(block).variant("powered=false", new ConfiguredModel(up)).variant("powered=true", new ConfiguredModel(down));
    }

    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile post = textured(name + "_post", "fence_post", "texture", texture);
        ModelFile side = textured(name + "_side", "fence_side", "texture", texture);
        JsonArray parts = new JsonArray();
        parts.add(part(null, null, new ConfiguredModel(post)));
        for (String facing : new String[]{"north", "east", "south", "west"}) {
            parts.add(part(facing, "true", new ConfiguredModel(side, 0, (yRot(facing) + 180) % 360, true)));
        }
        multipart(block, parts);
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile gate = textured(name, "template_fence_gate", "texture", texture);
        ModelFile open = textured(name + "_open", "template_fence_gate_open", "texture", texture);
        ModelFile wall = textured(name + "_wall", "template_fence_gate_wall", "texture", texture);
        ModelFile wallOpen = textured(name + "_wall_open", "template_fence_gate_wall_open", "texture", texture);
        VariantBlockStateBuilder states = getVariantBuilder(block);
        for (String facing : FACINGS) {
            for (boolean inWall : new boolean[]{true, false}) {
                for (boolean isOpen : new boolean[]{true, false}) {
                    ModelFile model = inWall ? (isOpen ? wallOpen : wall) : (isOpen ? open : gate);
                    states.variant("facing=" + facing + ",in_wall=" + inWall + ",open=" + isOpen,
                            new ConfiguredModel(model, 0, yRot(facing), true));
                }
            }
        }
    }

    public void wallBlock(WallBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile post = textured(name + "_post", "template_wall_post", "wall", texture);
        ModelFile side = textured(name + "_side", "template_wall_side", "wall", texture);
        ModelFile tall = textured(name + "_side_tall", "template_wall_side_tall", "wall", texture);
        JsonArray parts = new JsonArray();
        parts.add(part("up", "true", new ConfiguredModel(post)));
        for (String facing : new String[]{"north", "east", "south", "west"}) {
            int y = (yRot(facing) + 180) % 360;
            parts.add(part(facing, "low", new ConfiguredModel(side, 0, y, true)));
            parts.add(part(facing, "tall", new ConfiguredModel(tall, 0, y, true)));
        }
        multipart(block, parts);
    }

    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        String name = name(block);
        Map<String, ModelFile> models = new LinkedHashMap<>();
        for (String half : new String[]{"bottom", "top"}) {
            for (String hinge : new String[]{"left", "right"}) {
                for (String open : new String[]{"", "_open"}) {
                    String suffix = "_" + half + "_" + hinge + open;
                    models.put(suffix, blockModels.withExistingParent(name + suffix, "minecraft:block/door" + suffix)
                            .texture("bottom", bottom).texture("top", top).renderType(renderType));
                }
            }
        }
        VariantBlockStateBuilder states = getVariantBuilder(block);
        for (String facing : FACINGS) {
            for (String half : new String[]{"upper", "lower"}) {
                for (String hinge : new String[]{"left", "right"}) {
                    for (boolean isOpen : new boolean[]{true, false}) {
                        int y = yRot(facing) + 90;
                        if (isOpen) y += 90;
                        if (isOpen && hinge.equals("right")) y += 180;
                        String suffix = "_" + (half.equals("lower") ? "bottom" : "top") + "_" + hinge + (isOpen ? "_open" : "");
                        states.variant("facing=" + facing + ",half=" + half + ",hinge=" + hinge + ",open=" + isOpen,
                                new ConfiguredModel(models.get(suffix), 0, y % 360, false));
                    }
                }
            }
        }
    }

    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String name = name(block);
        String prefix = orientable ? "template_orientable_trapdoor_" : "template_trapdoor_";
        ModelFile bottom = textured(name + "_bottom", prefix + "bottom", "texture", texture).renderType(renderType);
        ModelFile top = textured(name + "_top", prefix + "top", "texture", texture).renderType(renderType);
        ModelFile open = textured(name + "_open", prefix + "open", "texture", texture).renderType(renderType);
        VariantBlockStateBuilder states = getVariantBuilder(block);
        for (String facing : FACINGS) {
            for (String half : new String[]{"top", "bottom"}) {
                for (boolean isOpen : new boolean[]{true, false}) {
                    int x = 0;
                    int y = yRot(facing) + 180;
                    if (orientable && isOpen && half.equals("top")) {
                        x += 180;
                        y += 180;
                    }
                    if (!orientable && !isOpen) y = 0;
                    states.variant("facing=" + facing + ",half=" + half + ",open=" + isOpen,
                            new ConfiguredModel(isOpen ? open : half.equals("top") ? top : bottom, x, y % 360, false));
                }
            }
        }
    }

    private static JsonObject part(String property, String value, ConfiguredModel model) {
        JsonObject json = new JsonObject();
        if (property != null) {
            JsonObject when = new JsonObject();
            when.addProperty(property, value);
            json.add("when", when);
        }
        json.add("apply", model.toJSON());
        return json;
    }

    private void multipart(Block block, JsonArray parts) {
        JsonObject json = new JsonObject();
        json.add("multipart", parts);
        registeredBlocks.put(block, () -> json);
    }
}
