/*
 * Registers the two menu types in the menu registry when this class is first initialized. The
 * turret type passes a position, encoded with class_2338.field_48404, to the TurretScreenHandler
 * constructor. The engineering station type is built from the two-argument constructor with
 * feature set class_7701.field_40182. registerScreenHandlers only logs a message, but calling it
 * forces this class to initialize, and that initialization is what performs both registrations.
 */
package net.jalnelia.defense_mining.screen;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.jalnelia.defense_mining.DefenseAndMining;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    // ScreenHandler для обычной турели
    public static final class_3917<TurretScreenHandler> TURRET_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            DefenseAndMining.id("turret_screen_handler"),
            new ExtendedScreenHandlerType<>(
                    TurretScreenHandler::new,
                    class_2338.field_48404
            )
    );

    // ScreenHandler для станции инженеров (crafting-style)
    public static final class_3917<EngineeringStationScreenHandler> ENGINEERING_STATION_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            DefenseAndMining.id("engineering_station_screen_handler"),
            new class_3917<>(
                    EngineeringStationScreenHandler::new,
                    class_7701.field_40182
            )
    );

    /**
     * Must be called during mod setup; until this class loads, neither type is registered.
     */
    public static void registerScreenHandlers() {
        DefenseAndMining.LOGGER.info("Регистрация ScreenHandlers для defense-and-mining");
    }
}
