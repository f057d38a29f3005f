/*
 * Registers fourteen capsule projectile entity types with Forge under the buildhouse namespace
 * through one DeferredRegister: seven with ids ending in _capsule and seven from the capsule3d
 * package ending in _capsule_model. Each static field holds a RegistryObject whose supplier runs
 * only when Forge fires the entity-type registry event. That event reaches the register only after
 * register has attached ENTITY_TYPES to the mod event bus. Each type is built from its entity
 * class's constructor reference with MobCategory.MISC, the values 1f and 1f, and an id string.
 */
package com.galvovia.buildhouse.entity;

import com.galvovia.buildhouse.entity.capsule.BasicCapsuleProjectileEntity;
import com.galvovia.buildhouse.entity.capsule.CopperCapsuleProjectileEntity;
import com.galvovia.buildhouse.entity.capsule.DiamondCapsuleProjectileEntity;
import com.galvovia.buildhouse.entity.capsule.GoldCapsuleProjectileEntity;
import com.galvovia.buildhouse.entity.capsule.IronCapsuleProjectileEntity;
import com.galvovia.buildhouse.entity.capsule.NetheriteCapsuleProjectileEntity;
import com.galvovia.buildhouse.entity.capsule.PlatinumCapsuleProjectileEntity;
import com.galvovia.buildhouse.entity.capsule3d.BasicCapsule3DProjectileEntity;
import com.galvovia.buildhouse.entity.capsule3d.CopperCapsule3DProjectileEntity;
import com.galvovia.buildhouse.entity.capsule3d.DiamondCapsule3DProjectileEntity;
import com.galvovia.buildhouse.entity.capsule3d.GoldCapsule3DProjectileEntity;
import com.galvovia.buildhouse.entity.capsule3d.IronCapsule3DProjectileEntity;
import com.galvovia.buildhouse.entity.capsule3d.NetheriteCapsule3DProjectileEntity;
import com.galvovia.buildhouse.entity.capsule3d.PlatinumCapsule3DProjectileEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * Single register for every entity type below, bound to ForgeRegistries.ENTITY_TYPES and the
     * buildhouse namespace. All the register calls on it run as static field initialisers, which
     * Java completes when the class loads, before the static register method's body can execute.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "buildhouse");
    /**
     * The first argument becomes the registry path, giving the id buildhouse:basic_capsule. The
     * string passed to m_20712_ is new ResourceLocation("buildhouse", "basic_capsule").toString(),
     * which yields that same "buildhouse:basic_capsule" text, so both must change together on a
     * rename.
     */
    public static final RegistryObject<EntityType<BasicCapsuleProjectileEntity>> BASIC_CAPSULE_ENTITY = ENTITY_TYPES.register("basic_capsule",
            () -> EntityType.Builder.<BasicCapsuleProjectileEntity>m_20704_(BasicCapsuleProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "basic_capsule").toString()));

    /**
     * The supplier lambda is not run here; DeferredRegister calls it during the registry event, so
     * the builder chain and CopperCapsuleProjectileEntity::new are evaluated only then, and
     * COPPER_CAPSULE_ENTITY.get() has no value before it.
     */
    public static final RegistryObject<EntityType<CopperCapsuleProjectileEntity>> COPPER_CAPSULE_ENTITY = ENTITY_TYPES.register("copper_capsule",
            () -> EntityType.Builder.<CopperCapsuleProjectileEntity>m_20704_(CopperCapsuleProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "copper_capsule").toString()));

    /**
     * Field order here puts copper before iron, while the 3D family puts iron before copper;
     * nothing in this class depends on order, since each type is reached by its own field or id.
     */
    public static final RegistryObject<EntityType<IronCapsuleProjectileEntity>> IRON_CAPSULE_ENTITY = ENTITY_TYPES.register("iron_capsule",
            () -> EntityType.Builder.<IronCapsuleProjectileEntity>m_20704_(IronCapsuleProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "iron_capsule").toString()));

    public static final RegistryObject<EntityType<GoldCapsuleProjectileEntity>> GOLD_CAPSULE_ENTITY = ENTITY_TYPES.register("gold_capsule",
            () -> EntityType.Builder.<GoldCapsuleProjectileEntity>m_20704_(GoldCapsuleProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "gold_capsule").toString()));

    public static final RegistryObject<EntityType<DiamondCapsuleProjectileEntity>> DIAMOND_CAPSULE_ENTITY = ENTITY_TYPES.register("diamond_capsule",
            () -> EntityType.Builder.<DiamondCapsuleProjectileEntity>m_20704_(DiamondCapsuleProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "diamond_capsule").toString()));

    public static final RegistryObject<EntityType<NetheriteCapsuleProjectileEntity>> NETHERITE_CAPSULE_ENTITY = ENTITY_TYPES.register("netherite_capsule",
            () -> EntityType.Builder.<NetheriteCapsuleProjectileEntity>m_20704_(NetheriteCapsuleProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "netherite_capsule").toString()));

    /**
     * PLATINUM uses the same MobCategory.MISC and 1f, 1f values as every other entry; only the
     * class, constructor reference and id change across the fourteen.
     */
    public static final RegistryObject<EntityType<PlatinumCapsuleProjectileEntity>> PLATINUM_CAPSULE_ENTITY = ENTITY_TYPES.register("platinum_capsule",
            () -> EntityType.Builder.<PlatinumCapsuleProjectileEntity>m_20704_(PlatinumCapsuleProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "platinum_capsule").toString()));

    /**
     * The 3D family reuses each tier's name with a _model suffix, e.g.
     * buildhouse:basic_capsule_model, so its ids never collide with the plain capsule ids above;
     * DeferredRegister rejects a name registered twice.
     */
    public static final RegistryObject<EntityType<BasicCapsule3DProjectileEntity>> BASIC_CAPSULE_3D_ENTITY = ENTITY_TYPES.register("basic_capsule_model",
            () -> EntityType.Builder.<BasicCapsule3DProjectileEntity>m_20704_(BasicCapsule3DProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "basic_capsule_model").toString()));

    public static final RegistryObject<EntityType<IronCapsule3DProjectileEntity>> IRON_CAPSULE_3D_ENTITY = ENTITY_TYPES.register("iron_capsule_model",
            () -> EntityType.Builder.<IronCapsule3DProjectileEntity>m_20704_(IronCapsule3DProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "iron_capsule_model").toString()));

    public static final RegistryObject<EntityType<CopperCapsule3DProjectileEntity>> COPPER_CAPSULE_3D_ENTITY = ENTITY_TYPES.register("copper_capsule_model",
            () -> EntityType.Builder.<CopperCapsule3DProjectileEntity>m_20704_(CopperCapsule3DProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "copper_capsule_model").toString()));

    public static final RegistryObject<EntityType<GoldCapsule3DProjectileEntity>> GOLD_CAPSULE_3D_ENTITY = ENTITY_TYPES.register("gold_capsule_model",
            () -> EntityType.Builder.<GoldCapsule3DProjectileEntity>m_20704_(GoldCapsule3DProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "gold_capsule_model").toString()));

    public static final RegistryObject<EntityType<DiamondCapsule3DProjectileEntity>> DIAMOND_CAPSULE_3D_ENTITY = ENTITY_TYPES.register("diamond_capsule_model",
            () -> EntityType.Builder.<DiamondCapsule3DProjectileEntity>m_20704_(DiamondCapsule3DProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "diamond_capsule_model").toString()));

    public static final RegistryObject<EntityType<NetheriteCapsule3DProjectileEntity>> NETHERITE_CAPSULE_3D_ENTITY = ENTITY_TYPES.register("netherite_capsule_model",
            () -> EntityType.Builder.<NetheriteCapsule3DProjectileEntity>m_20704_(NetheriteCapsule3DProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "netherite_capsule_model").toString()));

    public static final RegistryObject<EntityType<PlatinumCapsule3DProjectileEntity>> PLATINUM_CAPSULE_3D_ENTITY = ENTITY_TYPES.register("platinum_capsule_model",
            () -> EntityType.Builder.<PlatinumCapsule3DProjectileEntity>m_20704_(PlatinumCapsule3DProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20712_(new ResourceLocation("buildhouse", "platinum_capsule_model").toString()));


    /**
     * Must be called with the mod's event bus before the registry event fires; without it no
     * supplier above runs and every RegistryObject here stays empty.
     */
    public static void register(IEventBus eventBus){
        ENTITY_TYPES.register(eventBus);
    }
}
