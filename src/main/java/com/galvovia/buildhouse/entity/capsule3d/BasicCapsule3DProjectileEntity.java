/*
 * Binds CapsuleType.BASIC, the BASIC_CAPSULE_3D_ENTITY type and the BASIC_CAPSULE_3D item to the
 * shared capsule projectile; bouncing, placement and entity hits all come from the parent.
 */
package com.galvovia.buildhouse.entity.capsule3d;

import com.galvovia.buildhouse.entity.CapsuleType;
import com.galvovia.buildhouse.entity.ModEntities;
import com.galvovia.buildhouse.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class BasicCapsule3DProjectileEntity extends AbstractCapsule3DProjectileEntity {
   public BasicCapsule3DProjectileEntity( Level pLevel ) {
      // The entity type comes from a registry get() at construction, so that entry must already be
      // filled.
      super( CapsuleType.BASIC, ModEntities.BASIC_CAPSULE_3D_ENTITY.get(), pLevel );
   }

   public BasicCapsule3DProjectileEntity( Level pLevel, LivingEntity livingEntity ) {
      // livingEntity reaches the parent constructor that takes an owner, so the owner check on
      // block hits can pass.
      super( CapsuleType.BASIC, ModEntities.BASIC_CAPSULE_3D_ENTITY.get(), pLevel, livingEntity );
   }

   public BasicCapsule3DProjectileEntity( EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel ) {
      // Whatever type the caller passes, the capsule still behaves as BASIC.
      super( CapsuleType.BASIC, pEntityType, pLevel );
   }

   @NotNull
   @Override
   protected Item m_7881_() {
      // Looked up through get() on every call.
      return ModItems.BASIC_CAPSULE_3D.get();
   }

}
