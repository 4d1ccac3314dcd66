/*
 * Registers the two turrets' block entity types in class_7923.field_41181 under their blocks' ids.
 * Each type is built from its constructor and the matching ModBlocks field, so touching either
 * field initializes ModBlocks first. registerBlockEntities only logs; calling it runs these
 * registrations.
 */
package net.jalnelia.defense_mining.block.entity;

import net.jalnelia.defense_mining.DefenseAndMining;
import net.jalnelia.defense_mining.block.ModBlocks;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static final class_2591<TurretBlockEntity> TURRET_BLOCK_ENTITY = register("turret",
            class_2591.class_2592.method_20528(TurretBlockEntity::new, ModBlocks.TURRET).method_11034(null));
    public static final class_2591<AaTurretBlockEntity> AA_TURRET_BLOCK_ENTITY = register("aa_turret",
            class_2591.class_2592.method_20528(AaTurretBlockEntity::new, ModBlocks.AA_TURRET).method_11034(null));

    private static <T extends class_2586> class_2591<T> register(String name, class_2591<T> type) {
        return class_2378.method_10230(class_7923.field_41181, DefenseAndMining.id(name), type);
    }

    public static void registerBlockEntities() {
        DefenseAndMining.LOGGER.info("Registering Block Entities for defense-and-mining");
    }
}
