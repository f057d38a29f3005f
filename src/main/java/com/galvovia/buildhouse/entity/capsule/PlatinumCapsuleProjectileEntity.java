/*
 * Platinum capsule projectile: the base class bounce, build and discard logic, fixed to
 * CapsuleType.PLATINUM and the platinum capsule item.
 */
package com.galvovia.buildhouse.entity.capsule;

import com.galvovia.buildhouse.entity.CapsuleType;
import com.galvovia.buildhouse.entity.ModEntities;
import com.galvovia.buildhouse.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class PlatinumCapsuleProjectileEntity extends AbstractCapsuleProjectileEntity {
    public PlatinumCapsuleProjectileEntity( Level pLevel ) {
        super( CapsuleType.PLATINUM, ModEntities.PLATINUM_CAPSULE_ENTITY.get(), pLevel );
    }
    
    /**
     * The thrower is handed to the superclass; block hits build only while m_19749_() is non-null,
     * and that value is the owner given to Structures.startPlace.
     */
    public PlatinumCapsuleProjectileEntity( Level pLevel, LivingEntity livingEntity ) {
        super( CapsuleType.PLATINUM, ModEntities.PLATINUM_CAPSULE_ENTITY.get(), pLevel, livingEntity );
    }
    
    /**
     * The entity type comes from the caller, but CapsuleType.PLATINUM is fixed, so the build and
     * kill list never follow that type.
     */
    public PlatinumCapsuleProjectileEntity( EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel ) {
        super( CapsuleType.PLATINUM, pEntityType, pLevel );
    }
    
    @NotNull
    @Override
    protected Item m_7881_() {
        return ModItems.PLATINUM_CAPSULE.get();
    }
}
