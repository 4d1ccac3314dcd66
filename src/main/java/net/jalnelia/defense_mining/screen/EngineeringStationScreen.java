/*
 * Client screen for the engineering station that draws the container next to a recipe book panel.
 * On init the book is set up first, and its reported left edge then replaces field_2776, so the
 * GUI and a toggle button sit beside the book. Rendering, slot hover and click handling all test
 * widthTooNarrow together with the book's open state. On a narrow window with the book open, the
 * book covers the container and takes its input. Slot clicks and recipe refreshes are forwarded to
 * the same component.
 */
package net.jalnelia.defense_mining.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalnelia.defense_mining.DefenseAndMining;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_465;
import net.minecraft.class_507;
import net.minecraft.class_518;

@Environment(EnvType.CLIENT)
public class EngineeringStationScreen extends class_465<EngineeringStationScreenHandler>
        implements class_518 {
    private static final class_2960 TEXTURE =
        DefenseAndMining.id("textures/gui/engineering_station_gui.png");

    private final class_507 recipeBookComponent = new class_507();
    /**
     * Computed once per init, so every later check uses the value from the most recent init.
     */
    private boolean widthTooNarrow;

    public EngineeringStationScreen(EngineeringStationScreenHandler menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Any width below 379 counts as narrow, and this flag is handed to the book on the next
        // line.
        this.widthTooNarrow = this.field_22789 < 379;
        this.recipeBookComponent.method_2597(this.field_22789, this.field_22790, this.field_22787, this.widthTooNarrow, this.field_2797);
        // This must run after method_2597, because the left edge depends on the book state that
        // call sets up.
        this.field_2776 = this.recipeBookComponent.method_2595(this.field_22789, this.field_2792);

        // Button placement follows the GUI's left edge; with field_22790 of 240, for example, it
        // sits at y = 240/2 - 49 = 71.
        this.method_37063(new class_344(
            this.field_2776 + 5,
            this.field_22790 / 2 - 49,
            20,
            18,
            class_507.field_45550,
            btn -> {
                // Toggling the book shifts the GUI, so the left edge is read again and the button
                // moved to match; without this the button would stay at its old x.
                this.recipeBookComponent.method_2591();
                this.field_2776 = this.recipeBookComponent.method_2595(this.field_22789, this.field_2792);
                btn.method_48229(this.field_2776 + 5, this.field_22790 / 2 - 49);
            }
        ));

        this.method_25429(this.recipeBookComponent);
        this.method_48265(this.recipeBookComponent);
    }

    @Override
    public void method_37432() {
        super.method_37432();
        this.recipeBookComponent.method_2590();
    }

    @Override
    public void method_25394(class_332 drawContext, int mouseX, int mouseY, float delta) {
        // Narrow with the book open: only the background is drawn under the book, and super's
        // slots and contents are skipped.
        if (this.widthTooNarrow && this.recipeBookComponent.method_2605()) {
            this.method_25420(drawContext, mouseX, mouseY, delta);
            this.method_2389(drawContext, delta, mouseX, mouseY);
            this.recipeBookComponent.method_25394(drawContext, mouseX, mouseY, delta);
        } else {
            // Otherwise the full screen first, then the book, then method_2581 on top, anchored at
            // the current GUI corner.
            super.method_25394(drawContext, mouseX, mouseY, delta);
            this.recipeBookComponent.method_25394(drawContext, mouseX, mouseY, delta);
            this.recipeBookComponent.method_2581(drawContext, this.field_2776, this.field_2800, true, delta);
        }

        // Tooltips come last so they appear above both the container and the book.
        this.method_2380(drawContext, mouseX, mouseY);
        this.recipeBookComponent.method_2601(drawContext, this.field_2776, this.field_2800, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 drawContext, float delta, int mouseX, int mouseY) {
        int left = this.field_2776;
        // Top is recentred from the screen height; with a height of 240 and field_2779 of 166 it
        // is (240 - 166) / 2 = 37.
        int top = (this.field_22790 - this.field_2779) / 2;
        drawContext.method_25302(TEXTURE, left, top, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    protected boolean method_2378(int left, int top, int width, int height, double mouseX, double mouseY) {
        // While the book covers a narrow window, no slot counts as hovered, so the hidden
        // container cannot be clicked through.
        return (!this.widthTooNarrow || !this.recipeBookComponent.method_2605())
               && super.method_2378(left, top, width, height, mouseX, mouseY);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The book gets the click first; if it uses the click, it becomes the focused element and
        // nothing else sees the click.
        if (this.recipeBookComponent.method_25402(mouseX, mouseY, button)) {
            this.method_25395(this.recipeBookComponent);
            return true;
        }
        // a narrow screen with the open recipe book swallows the click
        return (this.widthTooNarrow && this.recipeBookComponent.method_2605())
               || super.method_25402(mouseX, mouseY, button);
    }

    @Override
    protected boolean method_2381(
        double mouseX, double mouseY,
        int guiLeft, int guiTop,
        int button
    ) {
        // The right and bottom edges are exclusive: with guiLeft 100 and width 176, x = 276 is
        // outside and x = 275.9 is inside.
        boolean outside = mouseX < guiLeft
                          || mouseY < guiTop
                          || mouseX >= guiLeft + this.field_2792
                          || mouseY >= guiTop + this.field_2779;
        // A click counts as outside only if the book's own method_2598 also agrees, so clicks on
        // the book panel are not treated as outside.
        return this.recipeBookComponent
                   .method_2598(mouseX, mouseY, this.field_2776, this.field_2800, this.field_2792, this.field_2779, button)
               && outside;
    }

    @Override
    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
        super.method_2383(slot, slotId, button, actionType);
        // The book learns of the clicked slot only after the base class has handled the click.
        this.recipeBookComponent.method_2600(slot);
    }

    @Override
    public void method_16891() {
        // Recipe updates are passed straight to the book component.
        this.recipeBookComponent.method_2592();
    }

    @Override
    public class_507 method_2659() {
        return this.recipeBookComponent;
    }
}
