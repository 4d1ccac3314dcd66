// Stand-in for Minecraft's ServerPlayerEntity (class_3222): opens menus (and, in this one-JVM game, the client's screen) and unlocks recipes.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.OptionalInt;
import java.util.Set;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    public final class_3244 field_13987 = new class_3244();
    public final class_3225 field_13974 = new class_3225(this);
    /** The ids of the recipes this player has unlocked. */
    public final Set<class_2960> unlockedRecipes = new LinkedHashSet<>();
    private int syncId;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.server = server;
    }

    @Override public MinecraftServer method_5682() { return server; }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        class_1703 menu = factory.createMenu(syncId, method_31548(), this);
        if (menu == null) return OptionalInt.empty();
        field_7512 = menu;
        // The client builds its own menu of the same type, as from the open-screen packet, and shows its screen.
        class_1703 clientMenu = factory instanceof ExtendedScreenHandlerFactory<?> extended
                ? openWithData((ExtendedScreenHandlerType<?, ?>) menu.method_17358(), extended)
                : menu.method_17358().method_17390(syncId, method_31548());
        class_3929.method_17541(clientMenu, factory.method_5476());
        return OptionalInt.of(syncId);
    }

    @SuppressWarnings("unchecked")
    private <D> class_1703 openWithData(ExtendedScreenHandlerType<?, D> type, ExtendedScreenHandlerFactory<?> factory) {
        class_2540 buf = new class_2540();
        type.getPacketCodec().encode(buf, (D) factory.getScreenOpeningData(this));
        return type.create(syncId, method_31548(), type.getPacketCodec().decode(buf));
    }

    @Override
    public int method_7254(Collection<class_8786<?>> recipes) {
        int before = unlockedRecipes.size();
        for (class_8786<?> recipe : recipes) unlockedRecipes.add(recipe.comp_1932());
        return unlockedRecipes.size() - before;
    }
}
