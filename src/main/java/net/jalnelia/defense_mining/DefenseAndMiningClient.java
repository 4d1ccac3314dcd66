/*
 * Client-side setup. At startup it binds screen factories to both screen handler types, registers
 * model layers for both turret models and attaches block entity renderers to both turret block
 * entities. It also registers item renderers for the two turret blocks, which draw the same
 * models, built lazily from the baked layers. It then hooks the end of every client tick to
 * inspect the block under the crosshair and, for a turret block entity in range, push a colored
 * status line with its ammo and mode to the action bar.
 */
package net.jalnelia.defense_mining;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.jalnelia.defense_mining.block.ModBlocks;
import net.jalnelia.defense_mining.block.entity.AaTurretBlockEntity;
import net.jalnelia.defense_mining.block.entity.ModBlockEntities;
import net.jalnelia.defense_mining.block.entity.TurretBlockEntity;
import net.jalnelia.defense_mining.client.model.AaTurretModel;
import net.jalnelia.defense_mining.client.model.TurretModel;
import net.jalnelia.defense_mining.client.render.AaTurretBlockEntityRenderer;
import net.jalnelia.defense_mining.client.render.TurretBlockEntityRenderer;
import net.jalnelia.defense_mining.screen.EngineeringStationScreen;
import net.jalnelia.defense_mining.screen.ModScreenHandlers;
import net.jalnelia.defense_mining.screen.TurretScreen;
import net.minecraft.class_124;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_4588;
import net.minecraft.class_5616;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public class DefenseAndMiningClient implements ClientModInitializer {
	/**
	 * Both textures resolve under the mod namespace through id, e.g. path
	 * textures/entity/turret.png, and are bound for each draw through the buffer lookup in the
	 * item renderers.
	 */
	private static final class_2960 TURRET_TEXTURE = DefenseAndMining.id("textures/entity/turret.png");
	private static final class_2960 AA_TURRET_TEXTURE = DefenseAndMining.id("textures/entity/aa_turret.png");
	
	// Статические модели для рендеринга предметов (инициализируются лениво)
	private static TurretModel itemTurretModel;
	/**
	 * Null until the first item render builds it, after which the same instance is reused for
	 * every later render of that item.
	 */
	private static AaTurretModel itemAaTurretModel;

	@Override
	public void onInitializeClient() {
		// Регистрация экранов
		class_3929.method_17542(ModScreenHandlers.TURRET_SCREEN_HANDLER, TurretScreen::new);
		class_3929.method_17542(ModScreenHandlers.ENGINEERING_STATION_SCREEN_HANDLER, EngineeringStationScreen::new);
		
		// Регистрация моделей
		EntityModelLayerRegistry.registerModelLayer(TurretModel.LAYER_LOCATION, TurretModel::createBodyLayer);
		EntityModelLayerRegistry.registerModelLayer(AaTurretModel.LAYER_LOCATION, AaTurretModel::createBodyLayer);
		
		// Регистрация рендереров block entity
		class_5616.method_32144(ModBlockEntities.TURRET_BLOCK_ENTITY, TurretBlockEntityRenderer::new);
		class_5616.method_32144(ModBlockEntities.AA_TURRET_BLOCK_ENTITY, AaTurretBlockEntityRenderer::new);
		
		// Регистрация рендереров предметов
		BuiltinItemRendererRegistry.INSTANCE.register(ModBlocks.TURRET, (stack, mode, poseStack, buffer, packedLight, packedOverlay) -> {
			// The model part is fetched from the running client's model loader on first render,
			// and the null check means it is built once and then shared by every later call.
			if (itemTurretModel == null) {
				itemTurretModel = new TurretModel(class_310.method_1551().method_31974().method_32072(TurretModel.LAYER_LOCATION));
			}
			
			// Pushing here and popping at the end keep the translation and flip local to this
			// draw, so the caller's pose stack comes back unchanged.
			poseStack.method_22903();
			poseStack.method_22904(0.5, 1.5, 0.5); // Центрируем по высоте блока
			poseStack.method_22907(class_7833.field_40714.rotationDegrees(180.0f)); // Переворачиваем модель
			
			itemTurretModel.setAngles(0.0f, 0.0f, 0.0f); // Без анимации
			class_4588 consumer = buffer.getBuffer(class_1921.method_23578(TURRET_TEXTURE));
			// The final -1 is an ARGB color with all bits set, i.e. opaque white, so the texture
			// is drawn untinted.
			itemTurretModel.method_2828(poseStack, consumer, packedLight, packedOverlay, -1);
			
			poseStack.method_22909();
		});
		
		BuiltinItemRendererRegistry.INSTANCE.register(ModBlocks.AA_TURRET, (stack, mode, poseStack, buffer, packedLight, packedOverlay) -> {
			if (itemAaTurretModel == null) {
				itemAaTurretModel = new AaTurretModel(class_310.method_1551().method_31974().method_32072(AaTurretModel.LAYER_LOCATION));
			}
			
			poseStack.method_22903();
			poseStack.method_22904(0.5, 1.5, 0.5); // Центрируем по высоте блока
			poseStack.method_22907(class_7833.field_40714.rotationDegrees(180.0f)); // Переворачиваем модель

			itemAaTurretModel.setAngles(0.0f, -20.0f); // Стволы наклонены на -20°
			class_4588 consumer = buffer.getBuffer(class_1921.method_23578(AA_TURRET_TEXTURE));
			itemAaTurretModel.method_2828(poseStack, consumer, packedLight, packedOverlay, -1);
			
			poseStack.method_22909();
		});
		
		// Регистрация отображения информации о турели при наведении курсора
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Player and world are null outside a loaded world, e.g. on the title screen, and
			// returning early avoids dereferencing them below.
			if (client.field_1724 == null || client.field_1687 == null) return;

			class_239 hit = client.field_1765;
			// Only block hits count, so a miss or an entity hit leaves the action bar untouched.
			if (hit instanceof class_3965 hitResult && hitResult.method_17783() == class_239.class_240.field_1332) {
				class_2338 pos = hitResult.method_17777();
				// The comparison uses squared distance to the block's center, so 36.0 is 6 blocks;
				// a block 7 blocks away gives 49 and is skipped.
				if (client.field_1724.method_5707(pos.method_46558()) <= 36.0) { // В пределах 6 блоков

					// The block entity is read from the client world, so the numbers shown are
					// those of the client's copy.
					class_2586 be = client.field_1687.method_8321(pos);
					if (be instanceof TurretBlockEntity turret) {
						int ammo = turret.getTotalAmmoCount();
						String modeName = turret.getTargetMode().getDisplayName();
						
						// The ammo count picks the variant. For example, 12 shows a green
						// "Патроны: 12 шт." segment, while 0 replaces it with a bold red warning.
						// The mode segment is the same in both.
						class_2561 message = ammo > 0
							? class_2561.method_43470("🎯 ")
								.method_10852(class_2561.method_43470("Турель ").method_27695(class_124.field_1065, class_124.field_1067))
								.method_10852(class_2561.method_43470("• ").method_27692(class_124.field_1063))
								.method_10852(class_2561.method_43470("Патроны: " + ammo + " шт. ").method_27692(class_124.field_1060))
								.method_10852(class_2561.method_43470("• ").method_27692(class_124.field_1063))
								.method_10852(class_2561.method_43470("Режим: " + modeName).method_27692(class_124.field_1075))
							: class_2561.method_43470("⚠️ ")
								.method_10852(class_2561.method_43470("Турель ").method_27695(class_124.field_1065, class_124.field_1067))
								.method_10852(class_2561.method_43470("• ").method_27692(class_124.field_1063))
								.method_10852(class_2561.method_43470("НЕТ ПАТРОНОВ! ").method_27695(class_124.field_1061, class_124.field_1067))
								.method_10852(class_2561.method_43470("• ").method_27692(class_124.field_1063))
								.method_10852(class_2561.method_43470("Режим: " + modeName).method_27692(class_124.field_1075));
						
						// Passing true shows the text in the action bar overlay instead of chat,
						// and since this runs every tick, the line is refreshed for as long as the
						// player keeps looking at the turret.
						client.field_1724.method_7353(message, true);
					} else if (be instanceof AaTurretBlockEntity aaTurret) {
						int missiles = aaTurret.getTotalAmmoCount();

						// Same layout as the gun turret, but keyed on the missile count, with the
						// mode text fixed instead of read from the block entity.
						class_2561 message = missiles > 0
							? class_2561.method_43470("🚀 ")
								.method_10852(class_2561.method_43470("Комплекс ПВО ").method_27695(class_124.field_1078, class_124.field_1067))
								.method_10852(class_2561.method_43470("• ").method_27692(class_124.field_1063))
								.method_10852(class_2561.method_43470("Ракеты: " + missiles + " шт. ").method_27692(class_124.field_1060))
								.method_10852(class_2561.method_43470("• ").method_27692(class_124.field_1063))
								.method_10852(class_2561.method_43470("Режим: Только Воздух").method_27692(class_124.field_1075))
							: class_2561.method_43470("⚠️ ")
								.method_10852(class_2561.method_43470("Комплекс ПВО ").method_27695(class_124.field_1078, class_124.field_1067))
								.method_10852(class_2561.method_43470("• ").method_27692(class_124.field_1063))
								.method_10852(class_2561.method_43470("НЕТ РАКЕТ! ").method_27695(class_124.field_1061, class_124.field_1067))
								.method_10852(class_2561.method_43470("• ").method_27692(class_124.field_1063))
								.method_10852(class_2561.method_43470("Режим: Только Воздух").method_27692(class_124.field_1075));

						// Shown in the action bar like the turret message, and looking away simply
						// stops the refresh.
						client.field_1724.method_7353(message, true);
					}
				}
			}
		});
	}
}
