/*
 * Basic capsule projectile: the base class bounce-and-build logic, fixed to CapsuleType.BASIC and
 * the basic capsule item.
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

public class BasicCapsuleProjectileEntity extends AbstractCapsuleProjectileEntity {
    public BasicCapsuleProjectileEntity( Level pLevel ) {
        super( CapsuleType.BASIC, ModEntities.BASIC_CAPSULE_ENTITY.get(), pLevel );
    }
    
    /**
     * The thrower goes to the superclass, and the base class builds only when m_19749_() is
     * non-null, passing that value on as the structure's owner.
     */
    public BasicCapsuleProjectileEntity( Level pLevel, LivingEntity livingEntity ) {
        super( CapsuleType.BASIC, ModEntities.BASIC_CAPSULE_ENTITY.get(), pLevel, livingEntity );
    }
    
    /**
     * Whatever entity type is passed, the capsule type stays BASIC, so the structure built depends
     * on this class alone.
     */
    public BasicCapsuleProjectileEntity( EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel ) {
        super( CapsuleType.BASIC, pEntityType, pLevel );
    }
    
    @NotNull
    @Override
    protected Item m_7881_() {
        return ModItems.BASIC_CAPSULE.get();
    }
}
