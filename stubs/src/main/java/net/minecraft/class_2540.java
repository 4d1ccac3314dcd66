// Stand-in for Minecraft's PacketByteBuf (class_2540).
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
    private ByteBuffer data = ByteBuffer.allocate(64);
    private int readIndex;

    public void writeInt(int value) {
        if (data.remaining() < Integer.BYTES) {
            data = ByteBuffer.allocate(data.capacity() * 2).put(data.flip());
        }
        data.putInt(value);
    }

    public int readInt() {
        // Reading past the written data gives zeros here; Minecraft's buffer throws.
        int value = data.getInt(readIndex);
        readIndex += Integer.BYTES;
        return value;
    }
}
