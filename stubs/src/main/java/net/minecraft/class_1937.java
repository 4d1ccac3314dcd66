// Stand-in for Minecraft's World (class_1937): holds block states, block entities and entities, and records what it was asked to show.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
    private static final class_7225.class_7874 REGISTRIES = new class_7225.class_7874() {};

    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    /** The block entity update packets sent to clients, in order. */
    public final List<class_2596<?>> sentUpdates = new ArrayList<>();
    /** The sounds played, in order. */
    public final List<class_3414> playedSounds = new ArrayList<>();

    protected class_1937(boolean isClient) { this.field_9236 = isClient; }

    public boolean method_8608() { return field_9236; }
    /**
     * Always null in this stub, even for a server world, unlike Minecraft.
     */
    public MinecraftServer method_8503() { return null; }
    public class_7225.class_7874 method_30349() { return REGISTRIES; }
    public class_8109 method_48963() { return new class_8109(); }

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /** Sets the state, replacing the block entity with a new one when the block provides one. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Flags are ignored and no neighbour updates or block callbacks run here, unlike
        // Minecraft.
        blockEntities.remove(pos);
        if (state.method_26215()) {
            states.remove(pos);
            return true;
        }
        states.put(pos, state);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntity.method_31662(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    /** Tells clients of a block change; on the server a block entity's update packet goes out. */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        class_2586 blockEntity = method_8321(pos);
        if (!field_9236 && blockEntity != null) {
            class_2596<?> packet = blockEntity.method_38235();
            if (packet != null) sentUpdates.add(packet);
        }
    }

    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        if (drop) class_2248.method_9511(state, this, pos, method_8321(pos), breakingEntity, class_1799.field_8037);
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            // Only the entity's position point is tested; Minecraft checks the entity's bounding
            // box against the box.
            if (type.isInstance(entity) && box.contains(entity.method_23317(), entity.method_23318(), entity.method_23321())
                    && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Only records the sound; position, category, volume, pitch and the excluded player are
        // ignored, and nothing is heard.
        playedSounds.add(sound);
    }

    /** Runs the ticker of every block entity whose block provides one (tickBlockEntities). */
    public void method_18471() {
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) tick(blockEntity);
    }

    private <T extends class_2586> void tick(T blockEntity) {
        class_2680 state = method_8320(blockEntity.method_11016());
        @SuppressWarnings("unchecked")
        class_2591<T> type = (class_2591<T>) blockEntity.method_11017();
        if (state.method_26204() instanceof class_2343 provider) {
            class_5558<T> ticker = provider.method_31645(this, state, type);
            if (ticker != null) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
        }
    }
}
