/*
 * Forge mod entry point. The constructor registers the server and client config specs, passes the
 * mod event bus to each registry holder, and attaches three lifecycle handlers to that bus. Common
 * setup initialises networking and then loads structures. Client setup pairs every capsule entity
 * with ThrownItemRenderer::new and starts listening for screen init, so the options screen gains a
 * button that opens ModCapsuleOptionsScreen. When creative tabs are built, three admin-tool looter
 * items are added only if the BuildAdminTools compat plugin reports that it is active.
 */
package com.galvovia.buildhouse;

import com.mojang.logging.LogUtils;
import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.core.PacketsManager;
import com.galvovia.buildhouse.core.configuration.dao.ModClientConfiguration;
import com.galvovia.buildhouse.core.configuration.dao.ModServerConfiguration;
import com.galvovia.buildhouse.entity.ModEntities;
import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.loot.ModLootModifiers;
import com.galvovia.buildhouse.menu.ModCapsuleOptionsScreen;
import com.galvovia.buildhouse.sound.ModSounds;
import com.galvovia.buildhouse.structure.Structures;
import com.galvovia.buildhouse.thirdparty.buildadmintools.BuildAdminToolsModCompatPlugin;
import com.galvovia.buildhouse.thirdparty.buildadmintools.ModItemsAdminTools;
import com.galvovia.buildhouse.util.ModCreativeTabs;
import com.galvovia.buildhouse.villager.ModVillagers;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * The annotation value is Constants.Reference.MOD_ID, "buildhouse". Forge builds one instance
 * through the no-argument constructor below.
 */
@Mod(Constants.Reference.MOD_ID)
public class BuildHouse {
    /**
     * Shared static logger that any class can reach as BuildHouse.LOGGER.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Runs once when the mod loads. Each register(eventBus) call gets the mod-specific bus, not
     * MinecraftForge.EVENT_BUS, so the registry holders attach during construction, ahead of the
     * setup events handled below.
     */
    public BuildHouse() {
        //registering mod configuration
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ModServerConfiguration.SERVER_CONFIG);
        // Client options are registered under their own CLIENT type, separate from the SERVER spec
        // on the line above.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ModClientConfiguration.CLIENT_CONFIG);
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModCreativeTabs.register(eventBus);
        ModItems.register(eventBus);
        ModBlocks.register(eventBus);
        ModLootModifiers.register(eventBus);
        ModSounds.register(eventBus);
        ModVillagers.register(eventBus);
        ModEntities.register(eventBus);
        // Each method reference is typed by its event parameter, so the bus routes
        // FMLCommonSetupEvent, FMLClientSetupEvent and BuildCreativeModeTabContentsEvent to the
        // matching handler by type.
        eventBus.addListener(this::commonSetup);
        eventBus.addListener(this::doClientStuff);
        eventBus.addListener(this::addCreative);
        // Also subscribes this instance to the game-wide Forge bus, which is a different bus from
        // the mod bus used above.
        MinecraftForge.EVENT_BUS.register(this);

    }

    /**
     * Networking is set up before structures are loaded. An IOException thrown here ends setup
     * with a RuntimeException carrying Constants.ERROR_LOADING_STRUCTURES, so loading does not
     * carry on without structures.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        try {
            PacketsManager.setup();
            Structures.loadAllOnServer();
        } catch (IOException e) {
            throw new RuntimeException(Constants.ERROR_LOADING_STRUCTURES);
        }
    }


    /**
     * Runs only on the client. All fourteen capsule entity types, seven plain and seven 3D, are
     * each paired with ThrownItemRenderer::new.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {
        EntityRenderers.m_174036_(ModEntities.BASIC_CAPSULE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.COPPER_CAPSULE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.IRON_CAPSULE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.GOLD_CAPSULE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.DIAMOND_CAPSULE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.NETHERITE_CAPSULE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.PLATINUM_CAPSULE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.BASIC_CAPSULE_3D_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.IRON_CAPSULE_3D_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.COPPER_CAPSULE_3D_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.GOLD_CAPSULE_3D_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.DIAMOND_CAPSULE_3D_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.NETHERITE_CAPSULE_3D_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.PLATINUM_CAPSULE_3D_ENTITY.get(), ThrownItemRenderer::new);
        // The screen listener goes on the game bus. Adding it here hooks it only on clients, which
        // matches the @OnlyIn(Dist.CLIENT) class that holds the handler.
        MinecraftForge.EVENT_BUS.addListener(ClientScreenEvents::onScreenInit);
    }

    /*REGISTER ITEMS FOR CREATIVE*/
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        //Only tak If buildadmintools plugin is active
        if (BuildAdminToolsModCompatPlugin.Instance.isServiceActive() && event.getTabKey() == CreativeModeTabs.f_256837_) {
            // Reached only when the compat plugin is active and the tab being built is
            // CreativeModeTabs.f_256837_, checked by key identity with ==. Every other tab gets
            // nothing from this method.
            event.accept(ModItemsAdminTools.CS_LOOTER_BASIC);
            event.accept(ModItemsAdminTools.CD_LOOTER_BASIC);
            event.accept(ModItemsAdminTools.BA_LOOTER_BASIC);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ClientScreenEvents {
        /**
         * Fires on every screen's init. Any screen that is not an OptionsScreen is ignored.
         */
        private static void onScreenInit(ScreenEvent.Init event) {
            if (event.getScreen() instanceof OptionsScreen optScreen) {
                int buttonWidth = 150;
                int buttonHeight = 20;
                // The centred offset minus 80. With f_96543_ = 400 this is (400 - 150) / 2 - 80 =
                // 45.
                int posX = (optScreen.f_96543_ - buttonWidth) / 2 - 80;
                // With f_96544_ = 240 this is 240 / 6 + 24 - 6 = 58. Integer division truncates,
                // so 250 gives 41 + 18 = 59.
                int posY = optScreen.f_96544_ / 6 + 24 - 6;
                // Pressing the button replaces the current screen with a new
                // ModCapsuleOptionsScreen built from optScreen. m_252987_ receives the position
                // and size computed above, and m_253136_ yields the Button.
                Button capsuleButton = new Button.Builder(
                        Component.m_237115_("menu.option_capsule_camping"),
                        button -> Minecraft.m_91087_().m_91152_(new ModCapsuleOptionsScreen(optScreen))
                ).m_252987_(posX, posY, buttonWidth, buttonHeight).m_253136_();
                // The handler runs on each init event, so the button is attached again every time
                // the options screen initialises.
                event.addListener(capsuleButton);
            }
        }
    }

}
