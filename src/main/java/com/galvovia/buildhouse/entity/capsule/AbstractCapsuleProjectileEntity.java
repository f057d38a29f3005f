package com.galvovia.buildhouse.entity.capsule;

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
 * Thrown capsule that builds its CapsuleType structure on the top face of a floor block, bounces
 * off other surfaces up to MAX_ATTEMPTS times, and removes itself otherwise.
 */
public abstract class AbstractCapsuleProjectileEntity extends ThrowableItemProjectile {
    /**
     * Maximum attempts to place the capsule in a collide.
     */
    private static final int	MAX_ATTEMPTS			= 10;
    /**
     * Bounce force factor to make a rebound effect when the capsule collide.
     */
    private static final double	BOUNCE_FACTOR		= 0.5;
    protected final CapsuleType	capsuleType;
    /**
     * Number of non-floor hits so far; starts at 0 and only ever increases.
     */
    private int					attempts;
    
    public AbstractCapsuleProjectileEntity( CapsuleType capsuleType, EntityType<? extends AbstractCapsuleProjectileEntity> type, Level pLevel, LivingEntity livingEntity ) {
        super( type, livingEntity, pLevel );
        this.capsuleType = capsuleType;
        this.attempts = 0;
    }
    
    public AbstractCapsuleProjectileEntity( CapsuleType capsuleType, EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel ) {
        super( pEntityType, pLevel );
        this.capsuleType = capsuleType;
        this.attempts = 0;
    }
    
    @Override
    protected void m_8060_( @NotNull BlockHitResult pResult ) {
        // Runs only on the server and only with a non-null owner; otherwise just the super call
        // below runs.
        if( ! m_9236_().m_5776_() && m_19749_() != null ) {
            // Server side
            BlockPos centerPivot = pResult.m_82425_();
            // Returning here also skips the super call at the end of the method.
            if( m_9236_().m_8055_( centerPivot ).m_60795_() ) {
                // No generate structure in air block
                return;
            }
            if( m_9236_().m_6857_().m_61937_( centerPivot ) ) {
                // Inside the world border -- Generate
                if( ModUtils.isBlockFloor( m_9236_().m_8055_( centerPivot ).m_60734_() ) && Direction.UP.equals( pResult.m_82434_() ) ) {
                    /**
                     *  We will generate the structure here. We will remove the current Entity because is no necessary anymore.
                     */
                    m_9236_().m_7605_( this, (byte) 3 );
                    // The event byte is sent before placing, and the entity is removed only after
                    // placing finishes.
                    generateBlocksAndEntitiesToWorld( (ServerLevel) m_9236_(), centerPivot, m_19749_() );
                    m_146870_();
                }
                else {
                    // The block collide is another block rather than floor
                    if( attempts >= MAX_ATTEMPTS ) {
                        // The counter is raised before each bounce, so 10 bounces are allowed and
                        // the 11th non-floor hit discards.
                        discardEffect( centerPivot );
                    }
                    else {
                        attempts ++;
                        Vec3 motion = m_20184_();
                        Vec3i vnormal = pResult.m_82434_().m_122424_().m_122436_();
                        Vec3 normal = new Vec3( vnormal.m_123341_(), vnormal.m_123342_(), vnormal.m_123343_() );
                        // Reflects motion across the face normal, v - 2(v·n)n, then halves it; the
                        // sign of n cancels out. Example: v=(0.4,-0.2,0), n=(1,0,0) gives
                        // (-0.2,-0.1,0).
                        Vec3 newMotion = motion.m_82546_( normal.m_82490_( 2F * motion.m_82526_( normal ) ) ).m_82542_( BOUNCE_FACTOR, BOUNCE_FACTOR, BOUNCE_FACTOR );
                        m_20256_( newMotion );
                    }
                }
            }
            else {
                // Outside the world border -- Don't generate and discard
                discardEffect( centerPivot );
            }
        }
        super.m_8060_( pResult );
    }
    
    /**
     * Smoke one block above the hit block, a sound at the hit block, then removal of the capsule.
     * Runs on the server, which sends the smoke to the players near it.
     */
    private void discardEffect( BlockPos centerPivot ) {
        // Show a cloud of smoke where the capsule discard.
        BlockPos pos = centerPivot.m_7494_();
        ( (ServerLevel) m_9236_() ).m_8767_( ParticleTypes.f_123762_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 0, 0.1, 0.1, 0.1, 1 );
        ModSounds.playSound( m_9236_(), centerPivot, SoundEvents.f_12031_ );
        m_146870_();
    }
    
    @Override
    protected void m_5790_( EntityHitResult pResult ) {
        Class<? extends Entity> clazz = pResult.m_82443_().getClass();
        // Exact class match first; the loop below also accepts subclasses of the listed classes.
        if( this.capsuleType.getMonsterKillOnConstruct().contains( clazz ) ) {
            pResult.m_82443_().m_6074_();
        }
        else {
            for( Class<? extends Mob> mobClass : this.capsuleType.getMonsterKillOnConstruct() ) {
                if( mobClass.isAssignableFrom( clazz ) ) {
                    pResult.m_82443_().m_6074_();
                }
            }
        }
        super.m_5790_( pResult );
    }
    
    /**
     * Generate blocks and Entities into the world in the correct position when the capsule entity collided.
     *
     * @param level The level where the structure will be generated.
     * @param centerPos Center position to generate the structure.
     * @param owner Owner of the capsule.
     */
    protected void generateBlocksAndEntitiesToWorld( ServerLevel level, BlockPos centerPos, Entity owner ) {
        // The structure starts one block above the hit block.
        Structures.startPlace( level, owner, centerPos.m_7494_(), this.capsuleType );
    }
}
