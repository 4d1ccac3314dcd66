// Stand-in for Minecraft's MinecraftServer: the single world, the recipe manager and the server thread's task queue.
package net.minecraft.server;

import net.minecraft.class_1863;
import net.minecraft.class_3218;

public class MinecraftServer {
    private class_3218 overworld;
    private class_1863 recipeManager;

    /** Creates the world and reads the recipes (loadWorld). */
    public void method_3735() {
        recipeManager = new class_1863();
        overworld = new class_3218(this);
    }

    public class_3218 method_30002() { return overworld; }

    public class_1863 method_3772() { return recipeManager; }

    /** Runs a task on the server thread; the stand-in game has one thread, so it runs now. */
    public void execute(Runnable task) { task.run(); }
}
