// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block.entity;

/** The kind of a block entity. */
public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<ChestBlockEntity> f_58918_ = new BlockEntityType<>("minecraft:chest");

    private final String id;

    private BlockEntityType(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
