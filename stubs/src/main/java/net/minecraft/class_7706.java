// Stand-in for Minecraft's ItemGroups (class_7706).
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_41062 = key("ingredients");
    public static final class_5321<class_1761> field_41060 = key("tools_and_utilities");
    public static final class_5321<class_1761> field_40202 = key("combat");

    private static class_5321<class_1761> key(String name) {
        return class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("minecraft", name));
    }
}
