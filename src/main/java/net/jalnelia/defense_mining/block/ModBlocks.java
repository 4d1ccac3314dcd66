/*
 * Builds the mod's four blocks in static fields and registers each one through registerBlock,
 * under DefenseAndMining.id(name). The two turrets share one settings chain and differ only in
 * their block entity type supplier and static tick method. The supplier is read later, when
 * TurretBlock asks for the type. registerModBlocks only logs, but calling it initializes this
 * class, which runs every registration here.
 */
package net.jalnelia.defense_mining.block;

import net.jalnelia.defense_mining.DefenseAndMining;
import net.jalnelia.defense_mining.block.entity.AaTurretBlockEntity;
import net.jalnelia.defense_mining.block.entity.ModBlockEntities;
import net.jalnelia.defense_mining.block.entity.TurretBlockEntity;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Each block is registered together with a block item of the same id, so it can be held and placed.
 */
public class ModBlocks {
    /**
     * The type supplier reads ModBlockEntities, whose own fields refer back to these blocks.
     */
    public static final class_2248 TURRET = registerBlock("turret",
            new TurretBlock<>(class_4970.class_2251.method_9637().method_9632(3.5f).method_29292().method_22488(),
                    () -> ModBlockEntities.TURRET_BLOCK_ENTITY, TurretBlockEntity::tick));
    public static final class_2248 AA_TURRET = registerBlock("aa_turret",
            new TurretBlock<>(class_4970.class_2251.method_9637().method_9632(3.5f).method_29292().method_22488(),
                    () -> ModBlockEntities.AA_TURRET_BLOCK_ENTITY, AaTurretBlockEntity::tick));
    public static final class_2248 ENGINEERING_STATION = registerBlock("engineering_station",
            new EngineeringStationBlock(class_4970.class_2251.method_9637().method_9632(2.5f)));
    // Выпадает сырой титан (см. таблицу добычи)
    public static final class_2248 TITANIUM_ORE = registerBlock("titanium_ore",
            new class_2248(class_4970.class_2251.method_9637().method_9632(3.0f).method_29292()));

    /**
     * The class_1747 wrapping this block instance goes into class_7923.field_41178 first. The
     * block then goes into class_7923.field_41175, and the registered block is what the field
     * receives.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178, DefenseAndMining.id(name), new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, DefenseAndMining.id(name), block);
    }

    public static void registerModBlocks() {
        DefenseAndMining.LOGGER.info("Registering Mod Blocks for defense-and-mining");
    }
}
