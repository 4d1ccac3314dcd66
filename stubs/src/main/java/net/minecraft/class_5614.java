// Stand-in for Minecraft's BlockEntityRendererFactory (class_5614): makes a block entity renderer from a context that hands out model parts.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
	class_827<T> create(class_5615 context);

	/** Context. */
	class class_5615 {
		private final class_5599 modelLoader;

		public class_5615(class_5599 modelLoader) {
			this.modelLoader = modelLoader;
		}

		/** getLayerModelPart. */
		public class_630 method_32140(class_5601 layer) {
			return modelLoader.method_32072(layer);
		}
	}
}
