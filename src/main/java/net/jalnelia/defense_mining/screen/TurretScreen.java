/*
 * Client screen for a turret menu: a fixed 176x166 panel, labels moved out of view, and one mode
 * button. Pressing the button sends CycleTurretModePayload with the menu's block position. The
 * button then cycles the menu's local mode and relabels itself at once, without reading anything
 * back from the server. If the menu reports no modes, the button still shows the current mode name
 * but is inactive.
 */
package net.jalnelia.defense_mining.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.jalnelia.defense_mining.DefenseAndMining;
import net.jalnelia.defense_mining.network.CycleTurretModePayload;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_757;

@Environment(EnvType.CLIENT)
public class TurretScreen extends class_465<TurretScreenHandler> {
    private static final class_2960 TEXTURE =
            DefenseAndMining.id("textures/gui/container/turret.png");
    private class_4185 modeButton;

    public TurretScreen(TurretScreenHandler menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
        // The size is set before init, so the base init centres field_2776 on it; with a width of
        // 480, the left edge is (480 - 176) / 2 = 152 and the button x is 180.
        this.field_2792 = 176;
        this.field_2779 = 166;
        // labels are moved off-screen
        this.field_25268 = -100;
        this.field_25270 = -100;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Captured once per init, so the button's state and its handler use this value until the
        // screen is initialized again.
        boolean hasModes = this.field_2797.hasModes();

        this.modeButton = class_4185.method_46430(
                class_2561.method_43470("Режим: " + this.field_2797.getModeName()),
                button -> {
                    // Also blocks sending if the handler runs while no modes exist.
                    if (hasModes) {
                        ClientPlayNetworking.send(
                            new CycleTurretModePayload(this.field_2797.getBlockPos())
                        );
                        // Переключаем локальный режим и сразу обновляем надпись кнопки
                        this.field_2797.cycleLocalMode();
                        button.method_25355(class_2561.method_43470("Режим: " + this.field_2797.getModeName()));
                    }
                }
        ).method_46434(this.field_2776 + 28, this.field_2800 + 45, 120, 20).method_46431();

        if (!hasModes) {
            // Disabled rather than left out, so the mode name stays visible.
            this.modeButton.field_22763 = false;
        }

        this.method_37063(this.modeButton);
    }

    @Override
    protected void method_2389(class_332 drawContext, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34542);
        // A white shader colour draws the texture with no tint.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Uses the same centring formula as the base class, so the texture lines up with the
        // slots.
        int left = (this.field_22789  - this.field_2792)  / 2;
        int top  = (this.field_22790 - this.field_2779) / 2;
        drawContext.method_25302(TEXTURE, left, top, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    public void method_25394(class_332 drawContext, int mouseX, int mouseY, float delta) {
        // Order: super draws the screen background, the container and widgets; tooltips go on top.
        super.method_25394(drawContext, mouseX, mouseY, delta);
        this.method_2380(drawContext, mouseX, mouseY);
    }
}
