/*
 * Gold capsule projectile: the base class logic, fixed to CapsuleType.GOLD and the gold capsule
 * item.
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

public class GoldCapsuleProjectileEntity extends AbstractCapsuleProjectileEntity {
    public GoldCapsuleProjectileEntity( Level pLevel ) {
        super( CapsuleType.GOLD, ModEntities.GOLD_CAPSULE_ENTITY.get(), pLevel );
    }
    
    /**
     * The thrower passed here reaches the superclass; the base class builds only when m_19749_()
     * is non-null and gives that value to Structures.startPlace.
     */
    public GoldCapsuleProjectileEntity( Level pLevel, LivingEntity livingEntity ) {
        super( CapsuleType.GOLD, ModEntities.GOLD_CAPSULE_ENTITY.get(), pLevel, livingEntity );
    }
    
    /**
     * Any entity type may be supplied, yet CapsuleType.GOLD is fixed, so the structure placed
     * never depends on that type.
     */
    public GoldCapsuleProjectileEntity( EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel ) {
        super( CapsuleType.GOLD, pEntityType, pLevel );
    }
    
    @NotNull
    @Override
    protected Item m_7881_() {
        return ModItems.GOLD_CAPSULE.get();
    }
}
