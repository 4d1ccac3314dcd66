// Stand-in for the game's launch: under the agent, applies the mod's mixins and prints what was loaded.
package standin.loader;

import java.util.Collection;

public final class Main {
    public static void main(String[] args) {
        Agent.loadMixinTargets();
        report("Entrypoints called", Agent.entrypoints());
        report("Mixins applied", Agent.appliedMixins());
    }

    public static void report(String heading, Collection<?> items) {
        System.out.println(heading + " (" + items.size() + "):");
        items.forEach(item -> System.out.println("  " + item));
    }
}
