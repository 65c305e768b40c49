// Stand-in: Fabric Loader, and its Mixin service.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.invoke.MethodHandles;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class FabricLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader LOADER = FabricLoader.class.getClassLoader();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static JsonObject mod;

    record Key(String name) implements IPropertyKey {}

    // Once per run: reads fabric.mod.json, weaves its mixins into their targets before anything loads them, calls the entrypoints.
    public static void launch() {
        if (mod != null) return;
        try {
            mod = JsonParser.parseReader(new InputStreamReader(LOADER.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
            MixinBootstrap.init();
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            IMixinTransformer transformer = ((FabricLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
            List<Config> configs = new ArrayList<>(Mixins.getConfigs());
            // The first class transformed selects the configs, which then name their targets.
            transformer.transformClassBytes("", "", bytes(FabricLoader.class.getName()));
            for (Config config : configs) for (String target : config.getConfig().getTargets()) {
                byte[] woven = transformer.transformClassBytes(target, target, bytes(target));
                // Defining a class its loader has already loaded throws LinkageError, so every
                // target must still be unloaded here; Fabric instead weaves each class as its
                // class loader loads it.
                MethodHandles.privateLookupIn(Class.forName(new ClassReader(woven).getSuperName().replace('/', '.')), MethodHandles.lookup()).defineClass(woven);
            }
            for (Object main : getEntrypoints("main")) ((ModInitializer) main).onInitialize();
            // Main entrypoints run before client ones and both always run, as on a Fabric client;
            // no server entrypoints run.
            for (Object client : getEntrypoints("client")) ((ClientModInitializer) client).onInitializeClient();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static List<Object> getEntrypoints(String key) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        // Each call makes new instances and needs launch first, since mod is null before it;
        // Fabric keeps one instance per entrypoint.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) entrypoints.add(Class.forName(name.getAsString()).getConstructor().newInstance());
        return entrypoints;
    }

    // Launches, then runs the game class named in args[0].
    public static void main(String[] args) throws Exception {
        launch();
        Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    static byte[] bytes(String name) throws IOException {
        try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) { return in.readAllBytes(); }
    }

    public String getName() { return "Fabric stand-in"; }
    public boolean isValid() { return true; }
    public Phase getInitialPhase() { return Phase.DEFAULT; }
    // Mixin asks no class provider for what this loader weaves.
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, flags);
        return node;
    }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }
}
