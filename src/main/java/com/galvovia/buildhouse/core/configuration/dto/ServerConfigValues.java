/*
 * Declares the server-side permission flags of the mod's configuration spec. The constructor first
 * lets the parent define its entries on the same builder, then opens a "buildhouse-server"
 * section. Inside it, it defines eight boolean entries, all defaulting to false, each with a
 * comment text resolved from a message key, and then closes the section. Each field keeps the
 * handle used to read or set its entry, so an instance is only useful together with the spec later
 * built from that builder.
 */
package com.galvovia.buildhouse.core.configuration.dto;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

public class ServerConfigValues extends AbstractConfigValues {

    public final ForgeConfigSpec.BooleanValue userCanSetAnyConfig;

    public final ForgeConfigSpec.BooleanValue userCanSetBlocksPerSecond;
    public final ForgeConfigSpec.BooleanValue userCanSetGroundBlocksPerSecond;
    public final ForgeConfigSpec.BooleanValue userCanSetEntitiesPerSecond;

    public final ForgeConfigSpec.BooleanValue userCanSetShuffleGenerationBlocks;
    public final ForgeConfigSpec.BooleanValue userCanSetGroundGenerationBlocks;
    public final ForgeConfigSpec.BooleanValue userCanSetGroundGenerationType;
    public final ForgeConfigSpec.BooleanValue userCanSetCapsuleDimensionRestricted;


    public ServerConfigValues(ForgeConfigSpec.Builder builder) {
        // Runs before the push, so whatever the parent defines is not placed inside the
        // "buildhouse-server" section.
        super(builder);
        builder.push("buildhouse-server");

        // The name passed to define is the entry's key in the config; the message key only
        // supplies its comment text.
        userCanSetAnyConfig = builder.comment(Component.m_237115_("menu.comment.user_can_set_any_config").getString())
                .define("userCanSetAnyConfig", false);
        userCanSetBlocksPerSecond = builder.comment(Component.m_237115_("menu.comment.user_can_set_blocks_per_second").getString())
                .define("userCanSetBlocksPerSecond", false);
        userCanSetGroundBlocksPerSecond = builder.comment(Component.m_237115_("menu.comment.user_can_set_ground_blocks_per_second").getString())
                .define("userCanSetGroundBlocksPerSecond", false);
        userCanSetEntitiesPerSecond = builder.comment(Component.m_237115_("menu.comment.user_can_set_entities_per_second").getString())
                .define("userCanSetEntitiesPerSecond", false);

        userCanSetShuffleGenerationBlocks = builder.comment(Component.m_237115_("menu.comment.user_can_set_shuffle_generation_blocks").getString())
                .define("userCanSetShuffleGenerationBlocks", false);
        userCanSetGroundGenerationBlocks = builder.comment(Component.m_237115_("menu.comment.user_can_set_ground_generation_active").getString())
                .define("userCanSetGroundGenerationBlocks", false);
        userCanSetGroundGenerationType = builder.comment(Component.m_237115_("menu.comment.user_can_set_ground_generation_type").getString())
                .define("userCanSetGroundGenerationType", false);
        userCanSetCapsuleDimensionRestricted = builder.comment(Component.m_237115_("menu.comment.user_can_set_capsule_dimension_restricted").getString())
                .define("userCanSetCapsuleDimensionRestricted", false);

        // Must match the push above; without it, any entry defined later on this builder would be
        // nested under "buildhouse-server".
        builder.pop();
    }
}
