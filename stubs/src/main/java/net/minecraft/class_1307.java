// Stand-in for Minecraft's FlyingEntity (class_1307).
package net.minecraft;

public abstract class class_1307 extends class_1308 {
    protected class_1307(class_1937 world) { super(world); }
}
