package net.jalnelia.defense_mining;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.jalnelia.defense_mining.block.ModBlocks;
import net.jalnelia.defense_mining.block.entity.ModBlockEntities;
import net.jalnelia.defense_mining.block.entity.TurretBlockEntity;
import net.jalnelia.defense_mining.item.ModItems;
import net.jalnelia.defense_mining.network.CycleTurretModePayload;
import net.jalnelia.defense_mining.screen.ModScreenHandlers;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefenseAndMining implements ModInitializer {
	public static final String MOD_ID = "defense-and-mining";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	
	/** Ключ для размещения генерации титановой руды */
	public static final class_5321<class_6796> TITANIUM_ORE_PLACED_KEY = 
			class_5321.method_29179(class_7924.field_41245, id("titanium_ore"));
	
	/**
	 * Создаёт Identifier для данного мода.
	 * @param path путь к ресурсу
	 * @return Identifier с namespace мода
	 */
	public static class_2960 id(String path) {
		// Every resource and registry id of this mod shares this namespace, so paths passed here
		// must be unique within it.
		return class_2960.method_60655(MOD_ID, path);
	}
	
	/**
	 * Items are registered before blocks and block entities, followed by screen handlers, then
	 * world generation and networking.
	 */
	@Override
	public void onInitialize() {
		LOGGER.info("Инициализация мода Defense and Mining...");
		
		// Регистрация предметов
		ModItems.registerModItems();
		
		// Регистрация блоков
		ModBlocks.registerModBlocks();
		
		// Регистрация block entities
		ModBlockEntities.registerBlockEntities();
		
		// Регистрация screen handlers (экраны)
		ModScreenHandlers.registerScreenHandlers();
		
		// Регистрация генерации руд в обычном мире
		BiomeModifications.addFeature(
				BiomeSelectors.foundInOverworld(),
				class_2893.class_2895.field_13176, // UNDERGROUND_ORES
				TITANIUM_ORE_PLACED_KEY
		);
		
		// Регистрация сетевых пакетов
        PayloadTypeRegistry.playC2S().register(CycleTurretModePayload.TYPE, CycleTurretModePayload.STREAM_CODEC);
        
        // Обработчик пакета смены режима цели турелей
        ServerPlayNetworking.registerGlobalReceiver(CycleTurretModePayload.TYPE, (payload, context) -> {
            // Packets arrive on the network thread, so the world lookup and mode change are queued
            // onto the server thread.
            context.server().execute(() -> {
                class_2338 pos = payload.pos();
                // Менять режим можно только у турели в пределах досягаемости игрока
                if (context.player().method_5707(pos.method_46558()) > 64.0) {
                    return;
                }
                // Only the sender's own world is checked, and a block entity of any other type at
                // that position is silently ignored.
                class_2586 blockEntity = context.player().method_37908().method_8321(pos);
                if (blockEntity instanceof TurretBlockEntity turret) {
                    turret.cycleMode();
                }
            });
        });
	}
}
