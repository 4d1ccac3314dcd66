/*
 * Tests the engineering station in the Game harness with the block at (0, 64, 0). The tests cover
 * crafting and taking results in its menu, shift-click routing, returning the grid on close,
 * recipe unlocks for the pickaxe tiers, the shipped recipes, what the plain crafting table still
 * makes, recipe book filtering and the screen layout. open right-clicks the block and expects the
 * player's open menu to be an EngineeringStationScreenHandler.
 */
package net.jalnelia.defense_mining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.jalnelia.defense_mining.block.ModBlocks;
import net.jalnelia.defense_mining.item.ModItems;
import net.jalnelia.defense_mining.screen.EngineeringStationMenu;
import net.jalnelia.defense_mining.screen.EngineeringStationScreen;
import net.jalnelia.defense_mining.screen.EngineeringStationScreenHandler;
import net.minecraft.class_1542;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1714;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_1869;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2653;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_3914;
import net.minecraft.class_479;
import net.minecraft.class_513;
import net.minecraft.class_516;
import net.minecraft.class_7923;
import net.minecraft.class_2246;

class EngineeringStationTest {
    private final Game game = new Game();
    private final class_2338 pos = game.place(ModBlocks.ENGINEERING_STATION, 0, 64, 0);
    /**
     * Short names keep the grids below readable; each grid is read row by row, left to right.
     */
    private static final class_1792 T = ModItems.TITANIUM_INGOT, I = class_1802.field_8620, R = class_1802.field_8725;

    /** Lays one item in each named grid cell (menu slots 1 to 9); null leaves the cell empty. */
    private static void lay(class_1703 menu, class_1792... grid) {
        // Grid index i goes to menu slot 1 + i, slot 0 being the result. lay never clears a cell,
        // so nulls and cells past the array keep what they held.
        for (int i = 0; i < grid.length; i++) {
            if (grid[i] != null) menu.field_7761.get(1 + i).method_7673(new class_1799(grid[i]));
        }
    }

    private EngineeringStationScreenHandler open() {
        game.rightClick(pos);
        return assertInstanceOf(EngineeringStationScreenHandler.class, game.player.field_7512);
    }

    @Test
    void craftsOnlyTheModsItemsAndTakingTheResultUsesUpTheGrid() {
        EngineeringStationScreenHandler menu = open();
        lay(menu, I, I, I, T, R, T, I, I, I);
        class_1799 result = menu.field_7761.get(0).method_7677();
        assertTrue(result.method_31574(ModBlocks.TURRET.method_8389()));
        // Besides filling slot 0, the station sends the player a class_2653 for slot 0 holding the
        // turret.
        class_2653 sent = (class_2653) game.player.field_13987.sentPackets.get(game.player.field_13987.sentPackets.size() - 1);
        assertEquals(0, sent.slot());
        assertTrue(sent.stack().method_31574(ModBlocks.TURRET.method_8389()));
        // A field_7790 click on the result puts the turret on the cursor and leaves slots 0 to 9
        // all empty.
        menu.method_7593(0, 0, class_1713.field_7790, game.player);
        assertTrue(menu.method_34255().method_31574(ModBlocks.TURRET.method_8389()));
        for (int slot = 0; slot <= 9; slot++) assertTrue(menu.field_7761.get(slot).method_7677().method_7960());

        lay(menu, I, null, null, I);
        assertTrue(menu.field_7761.get(0).method_7677().method_7960()); // a vanilla recipe gives nothing here
    }

    @Test
    void shiftClickRoutesStacksAndClosingReturnsTheGrid() {
        EngineeringStationScreenHandler menu = open();
        // Player slot 9 is menu slot 10, right after the result and the nine cells. Shift-clicking
        // it fills grid cell 1, and shift-clicking cell 1 sends the 5 back.
        game.player.method_31548().method_5447(9, new class_1799(I, 5));
        menu.method_7601(game.player, 10);
        assertEquals(5, menu.field_7761.get(1).method_7677().method_7947());
        menu.method_7601(game.player, 1);
        assertEquals(5, game.player.method_31548().method_5438(9).method_7947());

        lay(menu, I, I, I, T, R, T, I, I, I);
        // A shift-clicked turret lands in player slot 8.
        menu.method_7601(game.player, 0);
        assertTrue(game.player.method_31548().method_5438(8).method_31574(ModBlocks.TURRET.method_8389()));

        lay(menu, T, T);
        // Closing the menu returns the two ingots left in the grid to player slot 0.
        game.player.method_7346();
        assertEquals(2, game.player.method_31548().method_5438(0).method_7947());

        // With all 36 player slots holding 60-item stacks, the shift-clicked result must turn up
        // as a 12-item entity within 3 blocks of the station.
        for (int i = 0; i < 36; i++) game.player.method_31548().method_5447(i, new class_1799(i > 0 ? R : ModItems.STANDARD_AMMO, 60));
        lay(menu, class_1802.field_27022, null, null, class_1802.field_8054);
        menu.method_7601(game.player, 0);
        assertEquals(12, game.world.method_8390(class_1542.class, new class_238(pos).method_1014(3), e -> true).get(0).method_6983().method_7947());
    }

    @Test
    void takingPickaxeTierUnlocksTheNextTierUpToFive() {
        EngineeringStationScreenHandler menu = open();
        class_1792 stick = class_1802.field_8600;
        lay(menu, T, T, T, null, stick, null, null, stick);
        // Taking the first result unlocks only titanium_pickaxe_t2.
        menu.method_7593(0, 0, class_1713.field_7790, game.player);
        assertEquals(List.of(DefenseAndMining.id("titanium_pickaxe_t2")), List.copyOf(game.player.unlockedRecipes));
        lay(menu, T, T, T, T, ModItems.TITANIUM_PICKAXE_T3, T, T, T, T);
        menu.method_7593(0, 0, class_1713.field_7794, game.player); // shift-click takes it too
        menu.method_34254(class_1799.field_8037);
        lay(menu, T, T, T, T, ModItems.TITANIUM_PICKAXE_T4, T, T, T, T);
        menu.method_7593(0, 0, class_1713.field_7790, game.player);
        // After three takes, only t2 and t5 are unlocked, in that order, so the two later takes
        // add a single id between them.
        assertEquals(List.of(DefenseAndMining.id("titanium_pickaxe_t2"), DefenseAndMining.id("titanium_pickaxe_t5")), List.copyOf(game.player.unlockedRecipes));
    }

    @Test
    void everyCraftedItemHasItsShippedRecipe() {
        // Each recipe id must name a class_1869 whose result item carries that same id in
        // class_7923.field_41178.
        class_1863 recipes = game.server.method_3772();
        for (String id : new String[] {"engineering_station", "turret", "aa_turret", "standard_ammo", "ap_ammo", "aa_missile",
                "titanium_pickaxe_t1", "titanium_pickaxe_t2", "titanium_pickaxe_t3", "titanium_pickaxe_t4", "titanium_pickaxe_t5"}) {
            class_1869 recipe = (class_1869) recipes.method_8130(DefenseAndMining.id(id)).orElseThrow().comp_1933();
            assertEquals(DefenseAndMining.id(id), class_7923.field_41178.method_10221(recipe.result().method_7909()));
        }
    }

    @Test
    void craftingTableClearsModItemsButTheStation() {
        class_2338 table = game.place(class_2246.field_9980, 5, 64, 0);
        // Arrays as keys compare by identity, which is enough here since the map is only iterated.
        Map<class_1792[], class_1792> crafts = Map.of(
                new class_1792[] {I, I, I, T, R, T, I, I, I}, class_1802.field_8162,
                new class_1792[] {T, T, T, I, class_1802.field_8465, I, T, T, T}, ModBlocks.ENGINEERING_STATION.method_8389(),
                new class_1792[] {I, null, null, I}, class_1802.field_8600);
        // The crafting table gives field_8162 for the turret grid, yet still makes the station and
        // the vanilla field_8600.
        crafts.forEach((grid, expected) -> {
            class_1714 menu = new class_1714(1, game.player.method_31548(), class_3914.method_17392(game.world, table));
            lay(menu, grid);
            assertEquals(expected, menu.field_7761.get(0).method_7677().method_7909());
        });
        // The same turret grid crafts in an EngineeringStationMenu built with the station's
        // position.
        class_1714 station = new EngineeringStationMenu(1, game.player.method_31548(), class_3914.method_17392(game.world, pos));
        lay(station, I, I, I, T, R, T, I, I, I);
        assertEquals(ModBlocks.TURRET.method_8389(), station.field_7761.get(0).method_7677().method_7909());
    }

    @Test
    void recipeBookShowsModRecipesOnlyAtTheStation() {
        class_1863 recipes = game.server.method_3772();
        class_516 turret = new class_516(List.of(recipes.method_8130(DefenseAndMining.id("turret")).orElseThrow()));
        class_516 station = new class_516(List.of(recipes.method_8130(DefenseAndMining.id("engineering_station")).orElseThrow()));
        class_516 sticks = new class_516(List.of(recipes.method_8130(class_2960.method_60655("minecraft", "test_sticks")).orElseThrow()));
        class_516 mixed = new class_516(List.of(sticks.method_2650().get(0), turret.method_2650().get(0)));
        List<class_516> all = List.of(turret, station, sticks, mixed);
        class_513 page = new class_513();

        open();
        // With the station open, the vanilla-only sticks entry is dropped and the mixed one kept.
        // Under a class_479 screen the turret and mixed entries go. With no screen, all four stay.
        page.method_2627(all, false);
        assertEquals(List.of(turret, station, mixed), page.results);
        game.client.field_1755 = new class_479(new class_1714(2, game.player.method_31548()), game.player.method_31548(), null);
        page.method_2627(all, false);
        assertEquals(List.of(station, sticks), page.results);
        game.client.field_1755 = null;
        page.method_2627(all, false);
        assertEquals(all, page.results);
    }

    @Test
    void stationScreenLaysOutBesideItsRecipeBook() {
        open();
        EngineeringStationScreen screen = assertInstanceOf(EngineeringStationScreen.class, game.client.field_1755);
        class_344 toggle = (class_344) screen.children.stream().filter(c -> c instanceof class_344).findFirst().orElseThrow();
        int closedX = toggle.method_46426();
        // Clicking the toggle moves it to the recipe book's method_2595(480, 176) plus 5.
        toggle.method_25306();
        assertNotEquals(closedX, toggle.method_46426());
        assertEquals(screen.method_2659().method_2595(480, 176) + 5, toggle.method_46426());
        class_332 context = new class_332();
        // Rendering binds the station's own GUI texture first, then the recipe book's.
        screen.method_25394(context, 0, 0, 0);
        assertEquals(List.of(DefenseAndMining.id("textures/gui/engineering_station_gui.png"), class_2960.method_60655("minecraft", "textures/gui/recipe_book.png")),
                context.textures.stream().map(class_332.Texture::texture).toList());
    }
}
