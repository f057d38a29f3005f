/*
 * Diamond capsule projectile: the base class bounce-and-build logic, tied to CapsuleType.DIAMOND
 * and the diamond capsule item.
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

public class DiamondCapsuleProjectileEntity extends AbstractCapsuleProjectileEntity {
    public DiamondCapsuleProjectileEntity( Level pLevel ) {
        super( CapsuleType.DIAMOND, ModEntities.DIAMOND_CAPSULE_ENTITY.get(), pLevel );
    }
    
    /**
     * The thrower is passed to the superclass; on the server, block hits build only when
     * m_19749_() is non-null, and that value becomes the structure's owner.
     */
    public DiamondCapsuleProjectileEntity( Level pLevel, LivingEntity livingEntity ) {
        super( CapsuleType.DIAMOND, ModEntities.DIAMOND_CAPSULE_ENTITY.get(), pLevel, livingEntity );
    }
    
    /**
     * CapsuleType.DIAMOND is fixed regardless of the entity type supplied, so both the build and
     * the mobs killed on contact stay diamond.
     */
    public DiamondCapsuleProjectileEntity( EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel ) {
        super( CapsuleType.DIAMOND, pEntityType, pLevel );
    }
    
    @NotNull
    @Override
    protected Item m_7881_() {
        return ModItems.DIAMOND_CAPSULE.get();
    }
}
