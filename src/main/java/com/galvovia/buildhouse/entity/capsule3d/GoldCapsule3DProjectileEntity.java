/*
 * Binds CapsuleType.GOLD, the GOLD_CAPSULE_3D_ENTITY type and the GOLD_CAPSULE_3D item to the
 * shared capsule projectile, which does all the landing and hit handling.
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

public class GoldCapsule3DProjectileEntity extends AbstractCapsule3DProjectileEntity {

   public GoldCapsule3DProjectileEntity( Level pLevel ) {
      // Calls get() on the registry entry, so GOLD_CAPSULE_3D_ENTITY must already be registered.
      super( CapsuleType.GOLD, ModEntities.GOLD_CAPSULE_3D_ENTITY.get(), pLevel );
   }

   public GoldCapsule3DProjectileEntity( Level pLevel, LivingEntity livingEntity ) {
      // livingEntity goes to the parent, which later requires a non-null owner before building.
      super( CapsuleType.GOLD, ModEntities.GOLD_CAPSULE_3D_ENTITY.get(), pLevel, livingEntity );
   }

   public GoldCapsule3DProjectileEntity( EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel ) {
      // The capsule type is still GOLD whichever entity type arrives.
      super( CapsuleType.GOLD, pEntityType, pLevel );
   }

   @NotNull
   @Override
   protected Item m_7881_() {
      // The item is read through get() on each call.
      return ModItems.GOLD_CAPSULE_3D.get();
   }

}
