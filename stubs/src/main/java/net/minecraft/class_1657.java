// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

import java.util.Collection;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public final class_1656 field_7503 = new class_1656();
    public class_1703 field_7512;
    /** The last text sent to the action bar (overlay). */
    public class_2561 lastOverlayMessage;

    protected class_1657(class_1937 world) { super(world); }

    public class_1661 method_31548() { return inventory; }
    @Override public class_1799 method_6047() { return inventory.method_7391(); }
    public boolean method_7337() { return field_7503.field_7477; }
    @Override public float method_18381() { return 1.62F; }

    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) lastOverlayMessage = message;
    }

    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

    public int method_7254(Collection<class_8786<?>> recipes) { return 0; }

    /** Closes the open menu (closeHandledScreen). */
    public void method_7346() {
        if (field_7512 != null) field_7512.method_7595(this);
        // Leaves no menu open here, while Minecraft falls back to the player's own inventory menu
        // instead of null.
        field_7512 = null;
    }
}
