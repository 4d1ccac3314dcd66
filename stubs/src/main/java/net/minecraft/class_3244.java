// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    public final List<class_2596<?>> sentPackets = new ArrayList<>();

    /**
     * Only records the packet; Minecraft's handler sends it over the connection.
     */
    public void method_14364(class_2596<?> packet) { sentPackets.add(packet); }
}
