/*
 * Defines a capsule projectile that, when it lands on a floor block, places a structure chosen by
 * its CapsuleType. On a block hit the server side does one of three things: places the structure
 * when the capsule lands on top of a floor block, bounces it with a damped reflection, or removes
 * it with smoke and a sound. The attempts counter limits how many times it bounces. On an entity
 * hit, m_6074_() is called on targets whose class the capsule type lists. Subclasses supply the
 * capsule type, the entity type and the item.
 */
package com.galvovia.buildhouse.entity.capsule3d;

import com.galvovia.buildhouse.entity.CapsuleType;
import com.galvovia.buildhouse.sound.ModSounds;
import com.galvovia.buildhouse.structure.Structures;
import com.galvovia.buildhouse.util.ModUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses fix capsuleType in their constructors and implement m_7881_().
 */
public abstract class AbstractCapsule3DProjectileEntity extends ThrowableItemProjectile {

   /**
    * Bounces allowed before another non-floor hit removes the capsule: attempts counts 0 to 10, so
    * ten bounces happen and the eleventh non-floor hit ends in discardEffect.
    */
   private static final int    MAX_ATTEMPTS  = 10;
   /**
    * Applied to every axis of the reflected velocity, so each bounce keeps half the speed; after
    * ten bounces the speed is 0.5^10, under a thousandth of the first.
    */
   private static final double BOUNCE_FACTOR = 0.5d;

   /**
    * Selects both the structure placed on landing and the entity classes matched on entity hits.
    */
   protected final CapsuleType capsuleType;
   /**
    * Per-instance bounce counter; it only grows, and only in the bounce branch.
    */
   private         int         attempts;

   /**
    * livingEntity is handed to the parent along with the type; the block-hit handler does nothing
    * unless m_19749_() is non-null.
    */
   public AbstractCapsule3DProjectileEntity( CapsuleType capsuleType,
         EntityType<? extends AbstractCapsule3DProjectileEntity> type,
         Level pLevel,
         LivingEntity livingEntity ) {
      super( type, livingEntity, pLevel );
      this.capsuleType = capsuleType;
      this.attempts = 0;
   }

   public AbstractCapsule3DProjectileEntity( CapsuleType capsuleType, EntityType<? extends ThrowableItemProjectile> pEntityType,
         Level pLevel ) {
      super( pEntityType, pLevel );
      this.capsuleType = capsuleType;
      this.attempts = 0;
   }

   /**
    * All world changes are gated on m_5776_() being false, which the later ServerLevel casts rely
    * on, and on m_19749_() being non-null, since that value becomes the structure owner.
    */
   @Override
   protected void m_8060_( @NotNull BlockHitResult pResult ) {
      if ( !m_9236_().m_5776_() && m_19749_() != null ) {
         final BlockPos centerPivot = pResult.m_82425_();
         // A hit position whose block state reports m_60795_() is ignored; this return also skips
         // the super call at the end.
         if ( m_9236_().m_8055_( centerPivot ).m_60795_() ) {
            return;
         }
         // Positions that fail the m_6857_().m_61937_() check never bounce or build and go
         // straight to discardEffect.
         if ( m_9236_().m_6857_().m_61937_( centerPivot ) ) {
            // Builds only when ModUtils.isBlockFloor accepts the block and the hit face is
            // Direction.UP; a floor block struck from the side still bounces.
            if ( ModUtils.isBlockFloor( m_9236_().m_8055_( centerPivot ).m_60734_() ) && Direction.UP.equals( pResult.m_82434_() ) ) {
               m_9236_().m_7605_( this, ( byte ) 3 );
               generateBlocksAndEntitiesToWorld( ( ServerLevel ) m_9236_(), centerPivot, m_19749_() );
               m_146870_();
            } else if ( this.attempts >= MAX_ATTEMPTS ) {
               discardEffect( centerPivot );
            } else {
               this.attempts++;
               Vec3 motion = m_20184_();
               // Face normal as integer axis offsets, taken from the opposite of the hit
               // direction.
               Vec3i vnormal = pResult.m_82434_().m_122424_().m_122436_();
               Vec3 normal = new Vec3( vnormal.m_123341_(), vnormal.m_123342_(), vnormal.m_123343_() );
               // Reflects velocity v about normal n as v - 2(v·n)n and halves it. Example: v =
               // (1,0,0), n = (1,0,0): v·n = 1, v - 2n = (-1,0,0), halved to (-0.5,0,0). The sign
               // of n cancels, so using the opposite face gives the same result.
               Vec3 newMotion = motion.m_82546_( normal.m_82490_( 2.0d * motion.m_82526_( normal ) ) ).m_82542_( BOUNCE_FACTOR, BOUNCE_FACTOR, BOUNCE_FACTOR );
               m_20256_( newMotion );
            }
         } else {
            discardEffect( centerPivot );
         }
      }
      // Reached on every path except the ignored hit above, client side included.
      super.m_8060_( pResult );
   }

   /**
    * Discard the throwable with effects; runs on the server, which sends the smoke to the players
    * near it.
    *
    * @param centerPivot center position
    */
   private void discardEffect( BlockPos centerPivot ) {
      // The ServerLevel cast below holds only because both callers sit inside the server-side
      // branch of the block-hit handler.
      final BlockPos pos = centerPivot.m_7494_();
      ( ( ServerLevel ) m_9236_() ).m_8767_( ParticleTypes.f_123762_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 0, 0.1d, 0.1d, 0.1d, 1.0d );
      ModSounds.playSound( m_9236_(), centerPivot, SoundEvents.f_12031_ );
      // Removal comes last, after the particles and sound have used the level and position.
      m_146870_();
   }

   /**
    * Calls m_6074_() on the hit entity when its class is listed by
    * capsuleType.getMonsterKillOnConstruct(), then always defers to the parent.
    */
   @Override
   protected void m_5790_( EntityHitResult pResult ) {
      Class<? extends Entity> clazz = pResult.m_82443_().getClass();
      // Exact match first; the loop covers subclasses. If the list holds class A and the entity is
      // of class B extending A, contains fails but A.isAssignableFrom(B) succeeds.
      if ( capsuleType.getMonsterKillOnConstruct().contains( clazz ) ) {
         pResult.m_82443_().m_6074_();
      } else {
         for ( Class<? extends Mob> mobClass : capsuleType.getMonsterKillOnConstruct() ) {
            if ( mobClass.isAssignableFrom( clazz ) ) {
               pResult.m_82443_().m_6074_();
            }
         }
      }
      super.m_5790_( pResult );
   }

   /**
    * Protected hook run on landing; it passes Structures.startPlace the m_7494_() offset of the
    * hit block, the same offset discardEffect uses for its smoke.
    */
   protected void generateBlocksAndEntitiesToWorld( final ServerLevel level, final BlockPos centerPos, final Entity owner ) {
      // Generate base structure
      Structures.startPlace( level, owner, centerPos.m_7494_(), capsuleType );
   }
}
