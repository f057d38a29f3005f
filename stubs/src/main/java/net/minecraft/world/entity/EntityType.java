// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A kind of entity: a factory and a size. The vanilla types below are registered in
 * ForgeRegistries.ENTITY_TYPES with their vanilla ids (the stand-in names its fields plainly).
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = vanilla("player", null, MobCategory.MISC, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = vanilla("item", ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<ArmorStand> ARMOR_STAND = vanilla("armor_stand", ArmorStand::new, MobCategory.MISC, 0.5F, 1.975F);
    public static final EntityType<Blaze> BLAZE = monster("blaze", Blaze::new, 0.6F, 1.8F);
    public static final EntityType<CaveSpider> CAVE_SPIDER = monster("cave_spider", CaveSpider::new, 0.7F, 0.5F);
    public static final EntityType<Creeper> CREEPER = monster("creeper", Creeper::new, 0.6F, 1.7F);
    public static final EntityType<Drowned> DROWNED = monster("drowned", Drowned::new, 0.6F, 1.95F);
    public static final EntityType<ElderGuardian> ELDER_GUARDIAN = monster("elder_guardian", ElderGuardian::new, 2F, 2F);
    public static final EntityType<EnderMan> ENDERMAN = monster("enderman", EnderMan::new, 0.6F, 2.9F);
    public static final EntityType<Endermite> ENDERMITE = monster("endermite", Endermite::new, 0.4F, 0.3F);
    public static final EntityType<Evoker> EVOKER = monster("evoker", Evoker::new, 0.6F, 1.95F);
    public static final EntityType<Ghast> GHAST = monster("ghast", Ghast::new, 4F, 4F);
    public static final EntityType<Giant> GIANT = monster("giant", Giant::new, 3.6F, 12F);
    public static final EntityType<Husk> HUSK = monster("husk", Husk::new, 0.6F, 1.95F);
    public static final EntityType<Illusioner> ILLUSIONER = monster("illusioner", Illusioner::new, 0.6F, 1.95F);
    public static final EntityType<MagmaCube> MAGMA_CUBE = monster("magma_cube", MagmaCube::new, 2F, 2F);
    public static final EntityType<Phantom> PHANTOM = monster("phantom", Phantom::new, 0.9F, 0.5F);
    public static final EntityType<Pillager> PILLAGER = monster("pillager", Pillager::new, 0.6F, 1.95F);
    public static final EntityType<Ravager> RAVAGER = monster("ravager", Ravager::new, 1.95F, 2.2F);
    public static final EntityType<Shulker> SHULKER = monster("shulker", Shulker::new, 1F, 1F);
    public static final EntityType<Skeleton> SKELETON = monster("skeleton", Skeleton::new, 0.6F, 1.99F);
    public static final EntityType<Slime> SLIME = monster("slime", Slime::new, 2F, 2F);
    public static final EntityType<Spider> SPIDER = monster("spider", Spider::new, 1.4F, 0.9F);
    public static final EntityType<Stray> STRAY = monster("stray", Stray::new, 0.6F, 1.99F);
    public static final EntityType<Strider> STRIDER = monster("strider", Strider::new, 0.9F, 1.7F);
    public static final EntityType<Vex> VEX = monster("vex", Vex::new, 0.4F, 0.8F);
    public static final EntityType<Vindicator> VINDICATOR = monster("vindicator", Vindicator::new, 0.6F, 1.95F);
    public static final EntityType<Witch> WITCH = monster("witch", Witch::new, 0.6F, 1.95F);
    public static final EntityType<WitherSkeleton> WITHER_SKELETON = monster("wither_skeleton", WitherSkeleton::new, 0.7F, 2.4F);
    public static final EntityType<Zombie> ZOMBIE = monster("zombie", Zombie::new, 0.6F, 1.95F);
    public static final EntityType<ZombieVillager> ZOMBIE_VILLAGER = monster("zombie_villager", ZombieVillager::new, 0.6F, 1.95F);
    public static final EntityType<ZombifiedPiglin> ZOMBIFIED_PIGLIN = monster("zombified_piglin", ZombifiedPiglin::new, 0.6F, 1.95F);
    public static final EntityType<Hoglin> HOGLIN = monster("hoglin", Hoglin::new, 1.4F, 1.4F);
    public static final EntityType<Piglin> PIGLIN = monster("piglin", Piglin::new, 0.6F, 1.95F);
    public static final EntityType<PiglinBrute> PIGLIN_BRUTE = monster("piglin_brute", PiglinBrute::new, 0.6F, 1.95F);
    public static final EntityType<Warden> WARDEN = monster("warden", Warden::new, 0.9F, 2.9F);

    private final EntityFactory<T> factory;
    final float width;
    final float height;

    /** The category only matters for spawning, which the stand-in does not do. */
    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory, MobCategory category, float w, float h) {
        EntityType<T> type = new EntityType<>(factory, category, w, h);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", id), type);
        return type;
    }

    private static <T extends Entity> EntityType<T> monster(String id, EntityFactory<T> factory, float w, float h) {
        return vanilla(id, factory, MobCategory.MONSTER, w, h);
    }

    /** create: a new entity of this type in the level, or null when the type cannot be built so. */
    public T m_20615_(Level level) {
        return factory == null ? null : factory.m_20721_(this, level);
    }

    /** Builds an entity of a type in a level. */
    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** build; the id is only a name here (the registry gives the real key). */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, width, height);
        }
    }
}
