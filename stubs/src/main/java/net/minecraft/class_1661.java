// Stand-in for Minecraft's PlayerInventory (class_1661).
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    private final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
    public int field_7545;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    public class_1799 method_7391() { return main.get(field_7545); }

    /** Merges the stack into matching stacks, then into empty slots; returns whether anything moved. */
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
                class_1799 slot = main.get(i);
                if (pass == 0 && !slot.method_7960() && class_1799.method_31577(slot, stack)) {
                    int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                    slot.method_7933(moved);
                    stack.method_7934(moved);
                } else if (pass == 1 && slot.method_7960()) {
                    // Puts the whole remainder into one empty slot with no cap at the item's max
                    // count, unlike Minecraft, which fills each slot to at most a full stack.
                    main.set(i, stack.method_7971(stack.method_7947()));
                }
            }
        }
        return stack.method_7947() < before;
    }

    /** Inserts the stack, dropping what does not fit at the player's feet (offerOrDrop). */
    public void method_7398(class_1799 stack) {
        method_7394(stack);
        if (!stack.method_7960()) {
            field_7546.method_37908().method_8649(new class_1542(field_7546.method_37908(), field_7546.method_23317(), field_7546.method_23318(), field_7546.method_23321(), stack));
        }
    }

    @Override public int method_5439() { return main.size(); }
    @Override public boolean method_5442() { return main.stream().allMatch(class_1799::method_7960); }
    @Override public class_1799 method_5438(int slot) { return main.get(slot); }
    @Override public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(main, slot, amount); }
    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(main, slot); }
    @Override public void method_5447(int slot, class_1799 stack) { main.set(slot, stack); }
    @Override public void method_5431() {}
    /**
     * Always true here, while Minecraft refuses once the owner is removed or more than 8 blocks
     * away.
     */
    @Override public boolean method_5443(class_1657 player) { return true; }
    @Override public void method_5448() { main.clear(); }
}
