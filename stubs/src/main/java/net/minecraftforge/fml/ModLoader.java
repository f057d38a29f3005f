// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Host entry point: loads every mod whose META-INF/mods.toml is on the class path, the way Forge
 * does at game start (construct, subscribers, registries, configs, setup, creative tabs).
 */
public class ModLoader {
    /** Vanilla constant classes; initialising them fills the vanilla registries. */
    private static final List<String> VANILLA_CONSTANTS = List.of(
            "net.minecraft.sounds.SoundEvents", "net.minecraft.world.level.block.Blocks",
            "net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.entity.ai.village.poi.PoiTypes", "net.minecraft.world.entity.npc.VillagerProfession",
            "net.minecraft.world.effect.MobEffects", "net.minecraft.world.item.enchantment.Enchantments",
            "net.minecraft.world.item.CreativeModeTabs");

    private record LoadedMod(String modId, Object instance, IEventBus modBus, ModLoadingContext context) {
    }

    private static final List<LoadedMod> MODS = new ArrayList<>();
    private static Dist dist;

    /**
     * Boots every mod for the given side with the given game directory (also the value of the
     * system property {@code fml.gameDir}); returns the constructed {@code @Mod} instances.
     */
    public static synchronized List<Object> boot(Dist side, Path gameDir) {
        if (dist != null) {
            // Registries are global: a second boot for the same side returns the loaded mods.
            if (dist != side) {
                throw new IllegalStateException("Mods are already loaded for " + dist);
            }
            return getMods();
        }
        dist = side;
        System.setProperty("fml.gameDir", gameDir.toAbsolutePath().toString());
        ClassLoader loader = ModLoader.class.getClassLoader();
        try {
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                constructMod(url, loader);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String name : VANILLA_CONSTANTS) {
            try {
                Class.forName(name, true, loader);
            } catch (ClassNotFoundException ignored) {
                // not part of this stand-in
            }
        }
        // Vanilla's order (sounds, blocks, entity types, items, ...), then the other registries.
        List<IForgeRegistry<?>> registries = new ArrayList<>(List.of(ForgeRegistries.SOUND_EVENTS,
                ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS,
                ForgeRegistries.RECIPE_SERIALIZERS, ForgeRegistries.VILLAGER_PROFESSIONS, ForgeRegistries.POI_TYPES));
        ForgeRegistry.all().stream().filter(r -> !registries.contains(r)).forEach(registries::add);
        registries.forEach(r -> postEvent(new RegisterEvent(r)));
        loadConfigs(gameDir);
        postEvent(new FMLCommonSetupEvent());
        if (side == Dist.CLIENT) {
            postEvent(new FMLClientSetupEvent());
        }
        buildCreativeTabs();
        return getMods();
    }

    /** The constructed {@code @Mod} instances, empty before {@link #boot}. */
    public static synchronized List<Object> getMods() {
        return MODS.stream().map(LoadedMod::instance).toList();
    }

    /** The side the mods were booted for, null before {@link #boot}. */
    public static Dist getDist() {
        return dist;
    }

    /** Host side (Forge's data run): posts one event per mod, made from its mod id, on that mod's bus. */
    public static synchronized void runEventGenerator(Function<String, ? extends Event> generator) {
        for (LoadedMod mod : MODS) {
            mod.modBus().post(generator.apply(mod.modId()));
        }
    }

    private static void postEvent(Event event) {
        for (LoadedMod mod : MODS) {
            mod.modBus().post(event);
        }
    }

    /** Each tab lists its own items, then the items listeners of the tab's event accept. */
    private static void buildCreativeTabs() {
        IForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_.m_135782_());
        for (CreativeModeTab tab : tabs.getValues()) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            BuildCreativeModeTabContentsEvent event =
                    new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, tabs.getKey(tab)));
            postEvent(event);
            tab.addDisplayItems(event.getEntries());
        }
    }

    /**
     * Every config file is read from gameDir/config and a missing file is skipped. Forge writes a
     * missing config file with its defaults, and keeps SERVER configs in each world's serverconfig
     * folder rather than here.
     */
    private static void loadConfigs(Path gameDir) {
        for (LoadedMod mod : MODS) {
            for (ModConfig config : mod.context().getConfigs()) {
                Path file = gameDir.resolve("config").resolve(config.getFileName());
                if (Files.isRegularFile(file)) {
                    try {
                        config.getSpec().load(file);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            }
        }
    }

    private static void constructMod(URL modsToml, ClassLoader loader) throws IOException {
        String modId;
        try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = new TomlParser().parse(reader).get("mods");
            // Only the first [[mods]] entry is read, so a mods.toml that declares several mods
            // constructs just the first, unlike Forge, which loads every listed mod.
            modId = mods.get(0).get("modId");
        }
        if (MODS.stream().anyMatch(m -> m.modId().equals(modId))) {
            return;
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : classNames(modsToml)) {
            try {
                classes.add(Class.forName(name, false, loader));
            } catch (ClassNotFoundException | LinkageError ignored) {
                // not loadable here; it cannot be the mod class or a subscriber
            }
        }
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for mod id " + modId));
        FMLJavaModLoadingContext javaContext = new FMLJavaModLoadingContext();
        ModLoadingContext context = new ModLoadingContext(modId);
        Object instance;
        try {
            instance = modClass.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Constructing mod " + modId + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct mod " + modId, e);
        }
        IEventBus modBus = javaContext.getModEventBus();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId))
                    || !Arrays.asList(sub.value()).contains(dist)) {
                continue;
            }
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        MODS.add(new LoadedMod(modId, instance, modBus, context));
    }

    /** The classes beside META-INF/mods.toml, in a directory or a jar. */
    private static List<String> classNames(URL modsToml) throws IOException {
        List<String> entries = new ArrayList<>();
        if (modsToml.getProtocol().equals("jar")) {
            URL jarUrl = ((JarURLConnection) modsToml.openConnection()).getJarFileURL();
            try (JarFile jar = new JarFile(Path.of(jarUrl.toURI()).toFile())) {
                jar.stream().forEach(e -> entries.add(e.getName()));
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        } else {
            Path root;
            try {
                root = Path.of(modsToml.toURI()).getParent().getParent();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> files = Files.walk(root)) {
                files.forEach(p -> entries.add(root.relativize(p).toString().replace('\\', '/')));
            }
        }
        return entries.stream().filter(n -> n.endsWith(".class") && !n.contains("-"))
                .map(n -> n.substring(0, n.length() - 6).replace('/', '.')).toList();
    }
}
