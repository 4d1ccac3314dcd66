/*
 * Tests the titanium content: creative-tab contents and stack sizes, the ore's world generation
 * traced through JSON resources to the registered block, area mining by each pickaxe tier, and
 * that every mod item and block has a lang key, models, textures and a loot table. Each test
 * instance gets a fresh Game; the mining helpers all work on the 7×7×7 cube around center, where
 * mine places the target block, gives the tool and breaks center, and drops and broken read the
 * outcome back.
 */
package net.jalnelia.defense_mining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.jalnelia.defense_mining.block.ModBlocks;
import net.jalnelia.defense_mining.item.ModItems;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import standin.Data;

class TitaniumTest {
    private final Game game = new Game();
    /**
     * With offsets of -3 to 3 the cube spans x and z from 7 to 13 and y from 37 to 43.
     */
    private final class_2338 center = new class_2338(10, 40, 10);

    /**
     * Takes the first match from Data.readAll; an empty result fails on get(0) with
     * IndexOutOfBoundsException.
     */
    private static JsonObject json(String resource) {
        return Data.readAll(resource).get(0);
    }

    @Test
    void itemsSitInTheirCreativeTabsWithTheirStackSizes() {
        // List equality checks order as well: the ingot before raw titanium.
        assertEquals(List.of(ModItems.TITANIUM_INGOT, ModItems.RAW_TITANIUM), ItemGroupEvents.entries(class_7706.field_41062).items);
        assertEquals(List.of(ModItems.TITANIUM_PICKAXE_T1, ModItems.TITANIUM_PICKAXE_T2, ModItems.TITANIUM_PICKAXE_T3,
                ModItems.TITANIUM_PICKAXE_T4, ModItems.TITANIUM_PICKAXE_T5), ItemGroupEvents.entries(class_7706.field_41060).items);
        List<class_1792> ammo = ItemGroupEvents.entries(class_7706.field_40202).items;
        assertEquals(List.of(ModItems.STANDARD_AMMO, ModItems.AP_AMMO, ModItems.AA_MISSILE), ammo);
        // Expected method_7882 values in tab order: 64 for each ammo, 16 for the missile.
        assertEquals(List.of(64, 64, 16), ammo.stream().map(class_1792::method_7882).toList());
    }

    @Test
    void oreIsAddedToOverworldUndergroundOresAndMinedIntoRawTitanium() {
        // Same first-addition assumption as in LoadingTest.
        BiomeModifications.FeatureAddition ore = BiomeModifications.ADDED_FEATURES.get(0);
        assertEquals(class_2893.class_2895.field_13176, ore.step());
        // The selector is tried with only two contexts: it must accept minecraft:overworld and
        // reject minecraft:the_nether.
        assertTrue(ore.selector().test(new BiomeSelectionContext(class_2960.method_60655("minecraft", "overworld"))));
        assertFalse(ore.selector().test(new BiomeSelectionContext(class_2960.method_60655("minecraft", "the_nether"))));
        class_2960 placed = ore.feature().method_29177();
        // Follows the placed feature's JSON to its "feature" id, finds that configured feature
        // among all configured_feature files, then reads the Name of the first target's state.
        String feature = json("data/" + placed.method_12836() + "/worldgen/placed_feature/" + placed.method_12832() + ".json").get("feature").getAsString();
        JsonObject configured = Data.list("worldgen/configured_feature").get(class_2960.method_60654(feature));
        String block = configured.getAsJsonObject("config").getAsJsonArray("targets").get(0).getAsJsonObject()
                .getAsJsonObject("state").get("Name").getAsString();
        // assertSame: the Name must resolve to the very TITANIUM_ORE instance, not just an equal
        // block.
        assertSame(ModBlocks.TITANIUM_ORE, class_7923.field_41175.method_10223(class_2960.method_60654(block)));

        JsonObject smelting = json("data/defense-and-mining/recipe/titanium_ingot_from_smelting.json");
        assertEquals("defense-and-mining:titanium_ingot", smelting.getAsJsonObject("result").get("id").getAsString());
        // A lone ore broken with a tier 1 pickaxe must leave exactly one drop entity, holding raw
        // titanium.
        assertEquals(List.of(ModItems.RAW_TITANIUM), mine(ModItems.TITANIUM_PICKAXE_T1, ModBlocks.TITANIUM_ORE));
    }

    /**
     * Overwrites center, replaces inventory slot 0 with a single tool, breaks center, and lists
     * the item of every drop entity in range, including any left by earlier calls on the same
     * Game.
     */
    private List<class_1792> mine(class_1792 tool, class_2248 block) {
        game.world.method_8501(center, block.method_9564());
        game.player.method_31548().method_5447(0, new class_1799(tool));
        game.player.field_13974.method_14266(center);
        return drops().stream().map(e -> e.method_6983().method_7909()).toList();
    }

    private List<class_1542> drops() {
        // The one-block box at center grown by 10 each way covers the whole cube with room to
        // spare; the predicate keeps every entity of that class.
        return game.world.method_8390(class_1542.class, new class_238(center).method_1014(10), e -> true);
    }

    /**
     * Sets all 343 positions, center included.
     */
    private void fillCube(class_2248 block) {
        for (int x = -3; x <= 3; x++)
            for (int y = -3; y <= 3; y++)
                for (int z = -3; z <= 3; z++) game.world.method_8501(center.method_10069(x, y, z), block.method_9564());
    }

    /**
     * Counts positions in the same cube whose state answers method_26215 true, which the tests
     * treat as broken.
     */
    private int broken() {
        int count = 0;
        for (int x = -3; x <= 3; x++)
            for (int y = -3; y <= 3; y++)
                for (int z = -3; z <= 3; z++) if (game.world.method_8320(center.method_10069(x, y, z)).method_26215()) count++;
        return count;
    }

    @Test
    void eachTierBreaksItsCubeWithDropsAndOneWearPerBlock() {
        class_1792[] tiers = {ModItems.TITANIUM_PICKAXE_T1, ModItems.TITANIUM_PICKAXE_T2, ModItems.TITANIUM_PICKAXE_T3, ModItems.TITANIUM_PICKAXE_T4, ModItems.TITANIUM_PICKAXE_T5};
        int[] lowest = {0, 0, -1, -1, -2};
        for (int tier = 1; tier <= 5; tier++) {
            // A new TitaniumTest per tier brings a fresh Game, so blocks, drops and wear from the
            // previous tier do not carry over.
            TitaniumTest run = new TitaniumTest();
            run.fillCube(ModBlocks.TITANIUM_ORE);
            run.mine(tiers[tier - 1], ModBlocks.TITANIUM_ORE);
            // Tier n clears an n×n×n cube: 1, 8, 27, 64 and 125 blocks.
            int cube = tier * tier * tier;
            assertEquals(cube, run.broken(), "tier " + tier);
            // One drop entity per broken ore and one point of method_7919 on the held tool per
            // block, e.g. 27 of each for tier 3.
            assertEquals(cube, run.drops().size());
            assertEquals(cube, run.game.player.method_6047().method_7919());
            // The cube spans low to high on each axis; for tier 4, low = -1 and high = 2, so
            // offsets -1 to 2, one more on the positive side than the negative.
            int low = lowest[tier - 1], high = low + tier - 1;
            // Corner (low, low, high) must be broken while (low-1, high, low), one step past the
            // cube on x, must not, which pins where the cube sits.
            assertTrue(run.game.world.method_8320(run.center.method_10069(low, low, high)).method_26215());
            assertFalse(run.game.world.method_8320(run.center.method_10069(low - 1, high, low)).method_26215());
        }
    }

    @Test
    void areaBreakSkipsAirBedrockAndUnsuitedBlocksAndStopsWithTheTool() {
        // Three neighbours of center get three different blocks; in survival only the ore at +z is
        // expected to break.
        game.world.method_8501(center.method_10069(1, 0, 0), class_2246.field_9987.method_9564());
        game.world.method_8501(center.method_10069(0, 1, 0), class_2246.field_10566.method_9564());
        game.world.method_8501(center.method_10069(0, 0, 1), ModBlocks.TITANIUM_ORE.method_9564());
        mine(ModItems.TITANIUM_PICKAXE_T3, ModBlocks.TITANIUM_ORE);
        assertEquals(List.of(false, false, true), List.of(air(1, 0, 0), air(0, 1, 0), air(0, 0, 1)));
        // Wear of 2: one for center, one for the extra ore.
        assertEquals(2, game.player.method_6047().method_7919());

        // With field_7477 set, the second run expects no wear and the field_10566 block at +y to
        // break too, while field_9987 at +x stays.
        game.player.field_7503.field_7477 = true;
        game.world.method_8501(center.method_10069(0, 0, 1), ModBlocks.TITANIUM_ORE.method_9564());
        int dropped = drops().size();
        mine(ModItems.TITANIUM_PICKAXE_T3, ModBlocks.TITANIUM_ORE);
        assertEquals(List.of(false, true, true), List.of(air(1, 0, 0), air(0, 1, 0), air(0, 0, 1)));
        assertEquals(0, game.player.method_6047().method_7919());
        assertEquals(dropped + 1, drops().size()); // the extra ore drops; the centre drops nothing in creative

        // Back with field_7477 false and a full ore cube, the T3 pickaxe is given damage two below
        // its method_7936; the test expects 3 broken positions and an empty stack afterwards.
        game.player.field_7503.field_7477 = false;
        fillCube(ModBlocks.TITANIUM_ORE);
        class_1799 worn = new class_1799(ModItems.TITANIUM_PICKAXE_T3);
        worn.method_7974(worn.method_7936() - 2);
        game.player.method_31548().method_5447(0, worn);
        game.player.field_13974.method_14266(center);
        assertEquals(3, broken());
        assertTrue(worn.method_7960());
    }

    /**
     * Same test as broken(), for one offset from center.
     */
    private boolean air(int x, int y, int z) {
        return game.world.method_8320(center.method_10069(x, y, z)).method_26215();
    }

    /**
     * Walks every item id in the mod's namespace: a lang key prefixed block. or item., an item
     * model with existing textures, and for blocks also the blockstate's model, its textures and a
     * loot table; the turret's builtin parent and four textures used by code are then checked by
     * path.
     */
    @Test
    void everyItemAndBlockHasItsNameModelAndTextures() {
        JsonObject lang = json("assets/defense-and-mining/lang/en_us.json");
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            if (!id.method_12836().equals(DefenseAndMining.MOD_ID)) continue;
            // An id also present in field_41175 is treated as a block, which picks the lang prefix
            // and adds the blockstate and loot table checks.
            boolean block = class_7923.field_41175.method_10250(id);
            assertTrue(lang.has((block ? "block." : "item.") + id.method_12836() + "." + id.method_12832()), id.toString());
            assertTextures(json("assets/defense-and-mining/models/item/" + id.method_12832() + ".json"));
            if (block) {
                // Only the variant keyed by the empty string is read; a blockstate without it
                // makes getAsJsonObject return null and the chained get throw
                // NullPointerException.
                String model = json("assets/defense-and-mining/blockstates/" + id.method_12832() + ".json").getAsJsonObject("variants")
                        .getAsJsonObject("").get("model").getAsString();
                // Only the model id's path is used and the namespace is dropped, e.g. "x:block/y"
                // reads models/block/y.json under defense-and-mining.
                assertTextures(json("assets/defense-and-mining/models/" + class_2960.method_60654(model).method_12832() + ".json"));
                assertNotNull(json("data/defense-and-mining/loot_table/blocks/" + id.method_12832() + ".json"));
            }
        }
        // The turret's item model is drawn through the builtin entity parent, matching the
        // renderer that TurretTest takes from BuiltinItemRendererRegistry.
        assertEquals("minecraft:builtin/entity", json("assets/defense-and-mining/models/item/turret.json").get("parent").getAsString());
        for (String texture : new String[] {"entity/turret", "entity/aa_turret", "gui/container/turret", "gui/engineering_station_gui"}) {
            assertNotNull(TitaniumTest.class.getResource("/assets/defense-and-mining/textures/" + texture + ".png"), texture);
        }
    }

    /**
     * Models with no textures object pass; otherwise each value is parsed as an id and looked up
     * on the classpath, e.g. minecraft:block/stone as /assets/minecraft/textures/block/stone.png.
     */
    private static void assertTextures(JsonObject model) {
        if (!model.has("textures")) return;
        for (JsonElement texture : model.getAsJsonObject("textures").asMap().values()) {
            class_2960 id = class_2960.method_60654(texture.getAsString());
            assertNotNull(TitaniumTest.class.getResource("/assets/" + id.method_12836() + "/textures/" + id.method_12832() + ".png"), id.toString());
        }
    }
}
