/*
 * Datagen entrypoint; its callback receives the generator but adds no providers, so nothing is
 * generated here.
 */
package net.jalnelia.defense_mining;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class DefenseAndMiningDataGenerator implements DataGeneratorEntrypoint {

	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
