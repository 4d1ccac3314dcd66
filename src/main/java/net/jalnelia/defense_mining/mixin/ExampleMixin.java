/*
 * Hooks the start of a MinecraftServer method with an empty injected body, so it changes no
 * behavior when it runs.
 */
package net.jalnelia.defense_mining.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
    // This code is injected into the start of MinecraftServer.loadWorld()V
    @Inject(at = @At("HEAD"), method = "method_3735")
    private void init(CallbackInfo info) {
    }
}
