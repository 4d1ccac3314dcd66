package net.jalnelia.defense_mining.block;

import java.util.function.Supplier;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * A turret block: its block entity ticks, right-click opens the block entity's menu, and a block
 * entity renderer draws it instead of a baked model. The type is given lazily because block
 * entity types are registered after the blocks.
 */
public class TurretBlock<E extends class_2586> extends class_2237 {
    private final Supplier<class_2591<E>> type;
    private final class_5558<? super E> ticker;

    public TurretBlock(class_4970.class_2251 settings, Supplier<class_2591<E>> type, class_5558<? super E> ticker) {
        super(settings);
        this.type = type;
        this.ticker = ticker;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return type.get().method_11032(pos, state);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> blockEntityType) {
        return method_31618(blockEntityType, type.get(), ticker);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236 && world.method_8321(pos) instanceof class_3908 menuFactory) {
            player.method_17355(menuFactory);
        }
        return class_1269.field_5812;
    }
}
