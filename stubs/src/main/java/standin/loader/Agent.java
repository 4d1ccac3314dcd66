// Stand-in for Fabric Loader: a Java agent that boots Mixin, transforms net.minecraft classes and calls the entrypoints.
package standin.loader;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Agent {
    private static final String MERGED = "Lorg/spongepowered/asm/mixin/transformer/meta/MixinMerged;";
    private static final Set<String> APPLIED = new LinkedHashSet<>();
    private static final List<String> ENTRYPOINTS = new ArrayList<>();
    private static final List<String> CONFIGS = new ArrayList<>();
    private static JsonObject modJson;

    public static void premain(String args, Instrumentation inst) {
        try {
            bootMixin(inst);
            callEntrypoints("main", e -> ((ModInitializer) e).onInitialize());
            callEntrypoints("client", e -> ((ClientModInitializer) e).onInitializeClient());
            if (System.getProperty("fabric-api.datagen") != null) {
                var generator = new FabricDataGenerator();
                callEntrypoints("fabric-datagen", e -> ((DataGeneratorEntrypoint) e).onInitializeDataGenerator(generator));
            }
        } catch (Throwable t) {
            fail("loading the mod failed", t);
        }
    }

    public static List<String> appliedMixins() {
        return List.copyOf(APPLIED);
    }

    public static List<String> entrypoints() {
        return List.copyOf(ENTRYPOINTS);
    }

    /** Loads (so transforms) every mixin target class. */
    public static void loadMixinTargets() {
        Set<String> targets = new LinkedHashSet<>();
        try {
            for (String config : CONFIGS) {
                JsonObject json = readJson(config);
                for (String list : new String[] {"mixins", "client"}) {
                    for (JsonElement mixin : array(json, list)) {
                        ClassNode node = StandinMixinService.readClass(json.get("package").getAsString() + "." + mixin.getAsString(), ClassReader.SKIP_CODE);
                        for (AnnotationNode a : annotations(node.invisibleAnnotations, "Lorg/spongepowered/asm/mixin/Mixin;")) {
                            ((List<?>) value(a, "value", List.of())).forEach(t -> targets.add(((Type) t).getClassName()));
                        }
                    }
                }
            }
            for (String target : targets) {
                Class.forName(target, false, ClassLoader.getSystemClassLoader());
            }
        } catch (Exception e) {
            throw new IllegalStateException("could not load the mixin targets", e);
        }
    }

    private static void bootMixin(Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        // Only the first fabric.mod.json on the class path is read, so only one mod loads, whereas
        // Fabric Loader reads the metadata of every mod.
        modJson = readJson("fabric.mod.json");
        for (JsonElement entry : array(modJson, "mixins")) {
            // The side is always client and an object entry's "environment" key is ignored, so
            // every config is added, whereas Fabric Loader takes the side from the launch and
            // skips configs meant for the other side.
            CONFIGS.add(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
            Mixins.addConfiguration(CONFIGS.get(CONFIGS.size() - 1));
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((StandinMixinService) MixinService.getService()).createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only net.minecraft classes get mixins here, whereas Fabric Loader also applies
                // them to the mod classes it loads.
                if (name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                try {
                    byte[] result = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    ClassNode node = new ClassNode();
                    new ClassReader(result).accept(node, ClassReader.SKIP_CODE);
                    node.methods.forEach(m -> annotations(m.visibleAnnotations, MERGED).forEach(a -> APPLIED.add((String) value(a, "mixin", null))));
                    node.fields.forEach(f -> annotations(f.visibleAnnotations, MERGED).forEach(a -> APPLIED.add((String) value(a, "mixin", null))));
                    return result;
                } catch (Throwable t) {
                    fail("applying mixins to " + name + " failed", t);
                    return null;
                }
            }
        });
    }

    private static void callEntrypoints(String key, Consumer<Object> call) throws Exception {
        for (JsonElement entry : array(modJson.getAsJsonObject("entrypoints"), key)) {
            String name = entry.getAsString();
            // Each entry must be a plain class name with a no-argument constructor, so the object
            // form with "adapter" and "value" and the "Class::member" references that Fabric
            // Loader accepts fail here.
            call.accept(Class.forName(name).getDeclaredConstructor().newInstance());
            ENTRYPOINTS.add(name);
        }
    }

    private static Iterable<JsonElement> array(JsonObject json, String key) {
        return json != null && json.has(key) ? json.getAsJsonArray(key) : List.of();
    }

    private static List<AnnotationNode> annotations(List<AnnotationNode> all, String desc) {
        return all == null ? List.of() : all.stream().filter(a -> a.desc.equals(desc)).toList();
    }

    private static Object value(AnnotationNode annotation, String key, Object fallback) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(key)) {
                return annotation.values.get(i + 1);
            }
        }
        return fallback;
    }

    private static JsonObject readJson(String resource) throws Exception {
        try (var reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream(resource), "UTF-8")) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The JVM swallows exceptions from agents and transformers, so report and stop here. */
    private static void fail(String what, Throwable t) {
        System.err.println("[standin loader] " + what);
        t.printStackTrace();
        System.err.flush();
        Runtime.getRuntime().halt(1);
    }
}
