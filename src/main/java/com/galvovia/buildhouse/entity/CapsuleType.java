/*
 * Defines the capsule tiers as an enum, each pairing a lowercase name with a list of mob classes
 * that the inline comments mark as ones to kill on construct. From IRON up to NETHERITE, each
 * tier's list contains every class of the tier before it plus more. BASIC's list is empty and
 * PLATINUM's holds only Mob.class. Callers read a tier's name through getName or toString and its
 * list through getMonsterKillOnConstruct; nothing here acts on the lists itself.
 */
package com.galvovia.buildhouse.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Giant;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;

public enum CapsuleType {
    /**
     * BASIC gets a plain empty ArrayList, so a caller iterating its list does nothing for this
     * tier.
     */
    BASIC("basic", new ArrayList<>()),
    /**
     * Each list from here on uses double-brace initialisation: an anonymous ArrayList subclass
     * whose instance initialiser calls add, so every constant owns its own separate, mutable list.
     */
    IRON("iron", new ArrayList<Class<? extends Mob>>() {{
        /* KILL ANY OF THESE MOBS ON CONSTRUCT */
        add(Zombie.class);
        add(ZombieVillager.class);
        add(Piglin.class);
    }}),

    COPPER("copper", new ArrayList<Class<? extends Mob>>() {{
        /* KILL ANY OF THESE MOBS ON CONSTRUCT */
        add(Zombie.class);
        add(ZombieVillager.class);
        add(Spider.class);
        add(Skeleton.class);
        add(Piglin.class);
        add(ZombifiedPiglin.class);
    }}),

    GOLD("gold", new ArrayList<Class<? extends Mob>>() {{
        /* KILL ANY OF THESE MOBS ON CONSTRUCT */
        add(Zombie.class);
        add(ZombieVillager.class);
        add(Spider.class);
        add(Skeleton.class);
        add(Evoker.class);
        add(Stray.class);
        add(Drowned.class);
        add(Piglin.class);
        add(Blaze.class);
        add(Husk.class);
        add(ZombifiedPiglin.class);
    }}),

    /**
     * DIAMOND's 24 entries are all 11 of GOLD's plus 13 more, such as CaveSpider, Ghast and
     * Shulker.
     */
    DIAMOND("diamond", new ArrayList<Class<? extends Mob>>() {{
        /* KILL ANY OF THESE MOBS ON CONSTRUCT */
        add(Zombie.class);
        add(ZombieVillager.class);
        add(Spider.class);
        add(CaveSpider.class);
        add(Skeleton.class);
        add(Slime.class);
        add(Evoker.class);
        add(Phantom.class);
        add(Pillager.class);
        add(Illusioner.class);
        add(Stray.class);
        add(Vindicator.class);
        add(Strider.class);
        add(Vex.class);
        add(Drowned.class);
        add(Hoglin.class);
        add(Piglin.class);
        add(Blaze.class);
        add(Ghast.class);
        add(Husk.class);
        add(MagmaCube.class);
        add(ZombifiedPiglin.class);
        add(Shulker.class);
        add(Endermite.class);
    }}),

    /**
     * NETHERITE's 33 entries are DIAMOND's 24 plus nine more, among them Creeper, EnderMan and
     * Warden.
     */
    NETHERITE("netherite", new ArrayList<Class<? extends Mob>>() {{
        /* KILL ANY OF THESE MOBS ON CONSTRUCT */
        add(Zombie.class);
        add(ZombieVillager.class);
        add(Spider.class);
        add(CaveSpider.class);
        add(Skeleton.class);
        add(Slime.class);
        add(Witch.class);
        add(Creeper.class);
        add(Evoker.class);
        add(Giant.class);
        add(Phantom.class);
        add(Pillager.class);
        add(Illusioner.class);
        add(Ravager.class);
        add(Stray.class);
        add(Vindicator.class);
        add(Strider.class);
        add(ElderGuardian.class);
        add(Vex.class);
        add(Drowned.class);
        add(Hoglin.class);
        add(Piglin.class);
        add(PiglinBrute.class);
        add(Blaze.class);
        add(Ghast.class);
        add(Husk.class);
        add(MagmaCube.class);
        add(WitherSkeleton.class);
        add(ZombifiedPiglin.class);
        add(Shulker.class);
        add(EnderMan.class);
        add(Endermite.class);
        add(Warden.class);
    }}),

    /**
     * PLATINUM lists only Mob.class, the bound every other entry's type satisfies, so a consumer
     * matching by instance or assignability would cover any mob with this single entry.
     */
    PLATINUM("platinum", new ArrayList<Class<? extends Mob>>() {{
        /* KILL ANY OF THESE MOBS ON CONSTRUCT */
        add(Mob.class);
    }})
    ;

    /**
     * Lowercase identifier returned by getName and toString; it differs from name(), which gives
     * the constant itself, e.g. "iron" versus IRON.
     */
    private final String name;
    private final List<Class<? extends Mob>> monsterKillOnConstruct;

    /**
     * Enum constructors run once per constant when the class is first loaded, so each list is
     * built a single time for the whole program.
     */
    CapsuleType(String name, List<Class<? extends Mob>> monsterKillOnConstruct) {
        this.name = name;
        this.monsterKillOnConstruct = monsterKillOnConstruct;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself rather than a copy, so an add or remove by any caller changes
     * the tier for every later caller.
     */
    public List<Class<? extends Mob>> getMonsterKillOnConstruct() {
        return monsterKillOnConstruct;
    }

    /**
     * Overridden so string conversion yields the lowercase name, e.g. "" + GOLD gives "gold"; that
     * text cannot be passed back to valueOf, which expects "GOLD".
     */
    @Override
    public String toString() {
        return getName();
    }
}
