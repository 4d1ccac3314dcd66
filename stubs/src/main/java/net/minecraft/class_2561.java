// Stand-in for Minecraft's Text (class_2561).
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String literal) { return new class_5250(literal); }

    /** Translatable text; the stand-in shows the key itself. */
    static class_5250 method_43471(String key) { return new class_5250(key); }

    String getString();
}
