/*
 * Creates and registers every item of the mod, then lists the items in three creative tabs. Each
 * static field is built and registered through registerItem under the mod's namespace when the
 * class is first initialized. Calling registerModItems reads those fields, so that call also makes
 * registration run first. The pickaxe fields differ only in two numeric tool settings and in their
 * last argument, the area size that TitaniumPickaxeItem breaks, from 1 to 5.
 */
package net.jalnelia.defense_mining.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.jalnelia.defense_mining.DefenseAndMining;
import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    // --- Materials ---
    public static final class_1792 TITANIUM_INGOT = registerItem("titanium_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RAW_TITANIUM = registerItem("raw_titanium", new class_1792(new class_1792.class_1793()));

    // --- Ammunition ---
    public static final class_1792 STANDARD_AMMO = registerItem("standard_ammo", new class_1792(new class_1792.class_1793().method_7889(64)));
    /**
     * Uses the same 64 value as standard ammo, while the missile below gets 16.
     */
    public static final class_1792 AP_AMMO = registerItem("ap_ammo", new class_1792(new class_1792.class_1793().method_7889(64)));
    public static final class_1792 AA_MISSILE = registerItem("aa_missile", new class_1792(new class_1792.class_1793().method_7889(16)));

    // --- Titanium Pickaxes ---
    public static final class_1792 TITANIUM_PICKAXE_T1 = registerItem("titanium_pickaxe_t1",
            new TitaniumPickaxeItem(class_1834.field_22033, new class_1792.class_1793().method_57348(class_1810.method_57346(class_1834.field_22033, 1.0f, -2.8f)), 1));
    /**
     * Each tier raises the first float by 0.5, and from tier 3 moves the second float toward zero.
     * It also passes its tier number as the area size, so T2 mines a 2x2x2 cube.
     */
    public static final class_1792 TITANIUM_PICKAXE_T2 = registerItem("titanium_pickaxe_t2",
            new TitaniumPickaxeItem(class_1834.field_22033, new class_1792.class_1793().method_57348(class_1810.method_57346(class_1834.field_22033, 1.5f, -2.8f)), 2));
    public static final class_1792 TITANIUM_PICKAXE_T3 = registerItem("titanium_pickaxe_t3",
            new TitaniumPickaxeItem(class_1834.field_22033, new class_1792.class_1793().method_57348(class_1810.method_57346(class_1834.field_22033, 2.0f, -2.7f)), 3));
    public static final class_1792 TITANIUM_PICKAXE_T4 = registerItem("titanium_pickaxe_t4",
            new TitaniumPickaxeItem(class_1834.field_22033, new class_1792.class_1793().method_57348(class_1810.method_57346(class_1834.field_22033, 2.5f, -2.6f)), 4));
    public static final class_1792 TITANIUM_PICKAXE_T5 = registerItem("titanium_pickaxe_t5",
            new TitaniumPickaxeItem(class_1834.field_22033, new class_1792.class_1793().method_57348(class_1810.method_57346(class_1834.field_22033, 3.0f, -2.5f)), 5));

    // --- Helper and Registration Methods ---
    private static class_1792 registerItem(String name, class_1792 item) {
        // Returns the registered item, so each field above holds the same instance that sits in
        // the item registry under the mod's id for that name.
        return class_2378.method_10230(class_7923.field_41178, DefenseAndMining.id(name), item);
    }

    /**
     * Meant to run once during mod setup, because every call adds another set of tab listeners.
     */
    public static void registerModItems() {
        DefenseAndMining.LOGGER.info("Registering Mod Items for defense-and-mining");

        // Add Materials to the Ingredients tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(TITANIUM_INGOT);
            entries.method_45421(RAW_TITANIUM);
        });

        // Add Tools to the Tools tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            // Listed in tier order, so the tab shows the pickaxes from smallest to largest mining
            // area.
            entries.method_45421(TITANIUM_PICKAXE_T1);
            entries.method_45421(TITANIUM_PICKAXE_T2);
            entries.method_45421(TITANIUM_PICKAXE_T3);
            entries.method_45421(TITANIUM_PICKAXE_T4);
            entries.method_45421(TITANIUM_PICKAXE_T5);
        });

        // Add Ammunition to the Combat tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(STANDARD_AMMO);
            entries.method_45421(AP_AMMO);
            entries.method_45421(AA_MISSILE);
        });
    }
}
