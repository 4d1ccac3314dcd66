// Stand-in for Fabric Loader: a Java agent that boots the real Mixin transformer with the mixin
// configs named in fabric.mod.json, transforms net.minecraft classes as they load, and then calls
// the mod's entrypoints (main, then client; fabric-datagen only when -Dfabric-api.datagen is set).
package standin.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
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
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Agent {
    private static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
    private static final String MIXIN_MERGED = "Lorg/spongepowered/asm/mixin/transformer/meta/MixinMerged;";

    private static final Set<String> APPLIED = Collections.synchronizedSet(new LinkedHashSet<>());
    private static final List<String> ENTRYPOINTS = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> CONFIGS = new ArrayList<>();
    private static JsonObject modJson;

    private Agent() {
    }

    public static void premain(String args, Instrumentation inst) {
        try {
            bootMixin(inst);
            callEntrypoints("main", e -> ((ModInitializer) e).onInitialize());
            callEntrypoints("client", e -> ((ClientModInitializer) e).onInitializeClient());
            if (System.getProperty("fabric-api.datagen") != null) {
                Path out = Path.of(System.getProperty("fabric-api.datagen.output-dir", "target/datagen"));
                FabricDataGenerator generator = new FabricDataGenerator(out);
                callEntrypoints("fabric-datagen", e -> ((DataGeneratorEntrypoint) e).onInitializeDataGenerator(generator));
            }
        } catch (Throwable t) {
            fail("loading the mod failed", t);
        }
    }

    /** Mixin class names merged into loaded classes, in the order they were applied. */
    public static List<String> appliedMixins() {
        synchronized (APPLIED) {
            return List.copyOf(APPLIED);
        }
    }

    /** Entrypoint class names called, in call order. */
    public static List<String> entrypoints() {
        synchronized (ENTRYPOINTS) {
            return List.copyOf(ENTRYPOINTS);
        }
    }

    /** Loads every target class of the configs' mixins (so they get applied); returns their names. */
    public static List<String> loadMixinTargets() {
        if (modJson == null) {
            throw new IllegalStateException("the stand-in loader is not running: add -javaagent:stubs/target/stubs.jar");
        }
        Set<String> targets = new LinkedHashSet<>();
        try {
            for (String config : CONFIGS) {
                JsonObject json = readJson(config);
                for (String list : new String[] {"mixins", "client"}) {
                    if (json.has(list)) {
                        for (JsonElement mixin : json.getAsJsonArray(list)) {
                            addTargets(json.get("package").getAsString() + "." + mixin.getAsString(), targets);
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
        return List.copyOf(targets);
    }

    private static void bootMixin(Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        modJson = readJson("fabric.mod.json");
        for (JsonElement entry : modJson.getAsJsonArray("mixins")) {
            String config = entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString();
            JsonElement env = entry.isJsonObject() ? entry.getAsJsonObject().get("environment") : null;
            if (env == null || !env.getAsString().equals("server")) {
                CONFIGS.add(config);
                Mixins.addConfiguration(config);
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((StandinMixinService) MixinService.getService()).createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                try {
                    String dotted = name.replace('/', '.');
                    byte[] result = transformer.transformClassBytes(dotted, dotted, bytes);
                    if (result != bytes) {
                        recordMerged(result);
                    }
                    return result;
                } catch (Throwable t) {
                    fail("applying mixins to " + name + " failed", t);
                    return null;
                }
            }
        });
    }

    private static void callEntrypoints(String key, Consumer<Object> call) throws Exception {
        JsonObject all = modJson.getAsJsonObject("entrypoints");
        if (all == null || !all.has(key)) {
            return;
        }
        for (JsonElement entry : all.getAsJsonArray(key)) {
            String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            call.accept(Class.forName(name).getDeclaredConstructor().newInstance());
            ENTRYPOINTS.add(name);
        }
    }

    private static void recordMerged(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        for (MethodNode method : node.methods) {
            recordMerged(method.visibleAnnotations);
        }
        for (FieldNode field : node.fields) {
            recordMerged(field.visibleAnnotations);
        }
    }

    private static void recordMerged(List<AnnotationNode> annotations) {
        for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
            if (annotation.desc.equals(MIXIN_MERGED)) {
                APPLIED.add((String) value(annotation, "mixin"));
            }
        }
    }

    private static void addTargets(String mixin, Set<String> targets) throws Exception {
        ClassNode node = StandinMixinService.readClass(mixin, ClassReader.SKIP_CODE);
        for (AnnotationNode annotation : node.invisibleAnnotations == null ? List.<AnnotationNode>of() : node.invisibleAnnotations) {
            if (annotation.desc.equals(MIXIN)) {
                for (Object type : listValue(annotation, "value")) {
                    targets.add(((Type) type).getClassName());
                }
                for (Object name : listValue(annotation, "targets")) {
                    targets.add(((String) name).replace('/', '.'));
                }
            }
        }
    }

    private static Object value(AnnotationNode annotation, String key) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(key)) {
                return annotation.values.get(i + 1);
            }
        }
        return null;
    }

    private static List<?> listValue(AnnotationNode annotation, String key) {
        Object value = value(annotation, key);
        return value == null ? List.of() : (List<?>) value;
    }

    private static JsonObject readJson(String resource) throws Exception {
        InputStream in = ClassLoader.getSystemResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException(resource + " is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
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
