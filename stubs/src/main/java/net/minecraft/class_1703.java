// Stand-in for Minecraft's ScreenHandler (class_1703).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();
    /** The stack last recorded for each slot as known to the client (previousTrackedStacks). */
    public final List<class_1799> trackedStacks = new ArrayList<>();
    private class_1799 cursorStack = class_1799.field_8037;
    private int revision;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        if (type == null) throw new UnsupportedOperationException("Menu has no type");
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        trackedStacks.add(class_1799.field_8037);
        return slot;
    }

    /**
     * Does nothing here, while Minecraft's version sends the changed slots to the client.
     */
    public void method_7609(class_1263 inventory) {}

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    public void method_34245(int slot, class_1799 stack) { trackedStacks.set(slot, stack.method_7972()); }
    public int method_37422() { return revision; }
    public int method_37421() { return revision = (revision + 1) & 32767; }
    public class_1799 method_34255() { return cursorStack; }
    public void method_34254(class_1799 stack) { cursorStack = stack; }

    public void method_7595(class_1657 player) {
        if (!cursorStack.method_7960()) player.method_31548().method_7398(cursorStack);
        cursorStack = class_1799.field_8037;
    }

    protected void method_7607(class_1657 player, class_1263 inventory) {
        // Always offers to the player here, while Minecraft drops the items instead when the
        // player is removed or disconnected.
        for (int i = 0; i < inventory.method_5439(); i++) player.method_31548().method_7398(inventory.method_5441(i));
    }

    /** A shift-click (QUICK_MOVE), or a plain click (PICKUP) that takes the slot's stack onto an empty cursor. */
    public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
        class_1735 slot = field_7761.get(slotIndex);
        if (action == class_1713.field_7794) {
            method_7601(player, slotIndex);
        } else if (cursorStack.method_7960() && slot.method_7681()) {
            cursorStack = slot.method_7671(slot.method_7677().method_7947());
            slot.method_7667(player, cursorStack);
        }
    }

    /** Moves the stack into slots start..end-1, first onto matching stacks, then into an empty slot (insertItem). */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int i = fromLast ? end - 1 : start; !stack.method_7960() && (fromLast ? i >= start : i < end); i += fromLast ? -1 : 1) {
            class_1735 slot = field_7761.get(i);
            class_1799 inSlot = slot.method_7677();
            if (!inSlot.method_7960() && class_1799.method_31577(stack, inSlot)) {
                int room = slot.method_7676(inSlot) - inSlot.method_7947();
                if (room > 0) {
                    int amount = Math.min(room, stack.method_7947());
                    inSlot.method_7933(amount);
                    stack.method_7934(amount);
                    slot.method_7668();
                    moved = true;
                }
            }
        }
        for (int i = fromLast ? end - 1 : start; !stack.method_7960() && (fromLast ? i >= start : i < end); i += fromLast ? -1 : 1) {
            class_1735 slot = field_7761.get(i);
            if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                slot.method_7673(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
                return true;
            }
        }
        return moved;
    }

    /** The menu stays usable while the block at the context's position is the given block and the player is within 8 blocks. */
    protected static boolean method_17695(class_3914 context, class_1657 player, class_2248 block) {
        // Checks 8 blocks to the block's center here, while Minecraft uses the player's block
        // interaction range.
        return context.method_17396((world, pos) -> world.method_8320(pos).method_27852(block)
                && player.method_5707(pos.method_46558()) <= 64.0, true);
    }
}
