package net.jalnelia.defense_mining.block.entity;

import net.minecraft.class_2561;

/**
 * Lists the three targeting modes, each with a translation key for its display text and a way to
 * step to the next one.
 */
public enum TurretMode {
    GROUND("mode.defense_mining.ground"),
    AIR("mode.defense_mining.air"),
    ALL("mode.defense_mining.all");

    private final String translationKey;

    TurretMode(String translationKey) {
        this.translationKey = translationKey;
    }

    public class_2561 getDisplayName() {
        return class_2561.method_43471(translationKey);
    }

    public TurretMode next() {
        // Wraps from ALL back to GROUND.
        return TurretMode.values()[(this.ordinal() + 1) % TurretMode.values().length];
    }
}
