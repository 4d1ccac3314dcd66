// Stand-in for Fabric API's ClientPlayNetworking: sends a payload through its registered codec to the server's receiver, in this one-JVM game.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {}

    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        send((class_8710.class_9154<class_8710>) payload.method_56479(), payload);
    }

    private static <T extends class_8710> void send(class_8710.class_9154<T> id, T payload) {
        class_9139<? super class_2540, T> codec = PayloadTypeRegistry.playC2S().get(id);
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        ServerPlayNetworking.receive(codec.decode(buf), class_310.method_1551().field_1724);
    }
}
