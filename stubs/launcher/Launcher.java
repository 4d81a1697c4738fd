// Stand-in for the host's mod loading (Forge's FML and launcher do this part; not the real code).
package launcher;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import launcher.mixin.MixinLauncher;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.NewRegistryEvent;

/**
 * Finds the mods under com.fenmevio on the class path, constructs them, fills the registries and
 * runs the setup events, once per JVM. Usage: {@code Launcher [data <dir>]}.
 */
public final class Launcher {
    private static final String MOD_ROOT = "com/fenmevio/";
    // Mixin classes must never be loaded as classes; the mixin transformer reads them.
    private static final String MIXIN_PACKAGE = "com.fenmevio.nyfsmorphs.mixin.";
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static boolean constructed;
    private static boolean loaded;

    private Launcher() {
    }

    // As Forge's launcher would, runs the game inside the class loader that applies the mixins.
    public static void main(String[] args) {
        MixinLauncher.runInMixinLoader(Launcher.class.getName(), "start", (Object) args);
    }

    static void start(String[] args) throws IOException {
        if (args.length == 0)
            load(true);
        else if (args.length == 2 && args[0].equals("data"))
            runData(Path.of(args[1]));
        else
            throw new IllegalArgumentException("Usage: Launcher [data <dir>]");
    }

    /**
     * Loads the mods; a client run also takes the client-only subscribers, the client setup and
     * the entity renderer events. Only the first call in a JVM does anything.
     */
    public static synchronized void load(boolean client) {
        if (loaded)
            return;
        loaded = true;
        construct(client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        post(new RegisterCapabilitiesEvent());
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
        post(new EntityAttributeCreationEvent(attributes));
        attributes.forEach(DefaultAttributes::put);
        // Only common and client setup are posted; FML also posts construct, inter-mod and
        // load-complete lifecycle events, which no listener receives here.
        setup(new FMLCommonSetupEvent());
        if (client) {
            setup(new FMLClientSetupEvent());
            post(new EntityRenderersEvent.RegisterLayerDefinitions());
            post(new EntityRenderersEvent.RegisterRenderers());
            post(new EntityRenderersEvent.AddLayers());
        }
    }

    // A data run: the mods' data providers write their files under the output folder.
    public static synchronized void runData(Path output) throws IOException {
        construct(Dist.CLIENT);
        DataGenerator generator = new DataGenerator(output);
        post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        generator.m_123917_();
        System.out.println("Data written to " + output.toAbsolutePath());
    }

    private static void construct(Dist dist) {
        if (constructed)
            return;
        constructed = true;
        List<Class<?>> classes = scan();
        // Mods are constructed in mod id order from this TreeMap, whereas FML orders them by their
        // declared dependencies.
        Map<String, Class<?>> mods = new TreeMap<>();
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class))
                mods.put(c.getAnnotation(Mod.class).value(), c);
        }
        mods.keySet().forEach(id -> {
            MOD_BUSES.put(id, new EventBus());
            ModList.get().addMod(id);
        });
        mods.forEach((id, modClass) -> {
            FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(MOD_BUSES.get(id)));
            try {
                modClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to construct mod " + id, e);
            }
            // Then the mod's subscribers for this side, on its bus or the game's.
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && id.equals(subscriber.modid().isEmpty() ? owner(c, mods) : subscriber.modid()) && Arrays.asList(subscriber.value()).contains(dist))
                    subscriber.bus().bus().get().register(c);
            }
        });
        post(new NewRegistryEvent());
        // Blocks, then items, then the other registries by name.
        List<ForgeRegistry<?>> registries = ForgeRegistry.getRegistries();
        List<String> first = List.of("minecraft:block", "minecraft:item");
        registries.sort(Comparator.comparingInt((ForgeRegistry<?> r) -> {
            int i = first.indexOf(r.getRegistryName().toString());
            return i < 0 ? first.size() : i;
        }).thenComparing(r -> r.getRegistryName().toString()));
        registries.forEach(Launcher::register);
        for (ForgeRegistry<?> r : registries)
            System.out.println(r.getRegistryName() + " (" + r.getKeys().size() + "): " + r.getKeys());
    }

    private static <T> void register(ForgeRegistry<T> registry) {
        post(new RegistryEvent.Register<>(registry.getRegistryName(), registry));
    }

    // The mod whose entry class's package holds the class.
    private static String owner(Class<?> c, Map<String, Class<?>> mods) {
        return mods.entrySet().stream().filter(e -> c.getName().startsWith(e.getValue().getPackageName() + "."))
                .max(Comparator.comparingInt(e -> e.getValue().getPackageName().length())).map(Map.Entry::getKey).orElse(null);
    }

    /**
     * Each event goes to every mod bus in turn on the calling thread; FML dispatches parallel
     * lifecycle events such as common setup to mods on worker threads.
     */
    private static void post(Event event) {
        MOD_BUSES.values().forEach(bus -> bus.post(event));
    }

    private static void setup(ParallelDispatchEvent event) {
        post(event);
        event.runEnqueuedWork();
    }

    // Every class under com.fenmevio but the mixins, in the class path's directories and jars, not initialised.
    private static List<Class<?>> scan() {
        ClassLoader loader = Launcher.class.getClassLoader();
        TreeSet<String> names = new TreeSet<>();
        try {
            for (URL url : Collections.list(loader.getResources(MOD_ROOT))) {
                if (url.openConnection() instanceof JarURLConnection jarConnection) {
                    jarConnection.setUseCaches(false);
                    try (JarFile jar = jarConnection.getJarFile()) {
                        jar.stream().forEach(e -> addClass(names, e.getName()));
                    }
                } else {
                    Path dir = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(dir)) {
                        files.forEach(p -> addClass(names, MOD_ROOT + dir.relativize(p).toString().replace('\\', '/')));
                    }
                }
            }
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names)
                classes.add(Class.forName(name, false, loader));
            return classes;
        } catch (Exception e) {
            throw new IllegalStateException("Failed to scan the class path for mods", e);
        }
    }

    private static void addClass(TreeSet<String> names, String entry) {
        String name = entry.replace('/', '.');
        if (entry.startsWith(MOD_ROOT) && name.endsWith(".class") && !name.startsWith(MIXIN_PACKAGE))
            names.add(name.substring(0, name.length() - ".class".length()));
    }
}
