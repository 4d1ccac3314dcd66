// Stand-in for Minecraft's EntityModelLoader (class_5599).
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5599 {
	/** getModelPart: a fresh part tree for the layer. */
	public class_630 method_32072(class_5601 layer) {
		return EntityModelLayerRegistry.get(layer).createModelData().method_32109();
	}
}
