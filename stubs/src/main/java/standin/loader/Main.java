// Stand-in for the game's launch: the start command's main class. Run under the agent
// (-javaagent:stubs/target/stubs.jar), it applies the mod's mixins and prints what was loaded.
package standin.loader;

import java.util.Collection;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        Agent.loadMixinTargets();
        report("Entrypoints called", Agent.entrypoints());
        report("Mixins applied", Agent.appliedMixins());
    }

    public static void report(String heading, Collection<?> items) {
        System.out.println(heading + " (" + items.size() + "):");
        for (Object item : items) {
            System.out.println("  " + item);
        }
    }
}
