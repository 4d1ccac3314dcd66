// Stand-in for Minecraft's ScreenHandlerSlotUpdateS2CPacket (class_2653).
package net.minecraft;

public record class_2653(int syncId, int revision, int slot, class_1799 stack) implements class_2596<class_2602> {
}
