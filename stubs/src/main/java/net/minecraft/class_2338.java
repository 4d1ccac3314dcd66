// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static final class_9139<class_2540, class_2338> field_48404 = new class_9139<>() {
        @Override public void encode(class_2540 buf, class_2338 pos) {
            // Writes three ints, whereas Minecraft packs the position into one long.
            buf.writeInt(pos.x); buf.writeInt(pos.y); buf.writeInt(pos.z);
        }
        @Override public class_2338 decode(class_2540 buf) {
            return new class_2338(buf.readInt(), buf.readInt(), buf.readInt());
        }
    };

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_243 method_46558() { return class_243.method_24953(this); }
}
