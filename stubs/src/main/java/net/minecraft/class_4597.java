// Stand-in for Minecraft's VertexConsumerProvider (class_4597).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public interface class_4597 {
	class_4588 getBuffer(class_1921 layer);

	/** One recording consumer per layer, in the order first asked for. */
	final class Recording implements class_4597 {
		public final Map<class_1921, class_4588.Recording> buffers = new LinkedHashMap<>();

		@Override
		public class_4588 getBuffer(class_1921 layer) {
			return buffers.computeIfAbsent(layer, l -> new class_4588.Recording());
		}
	}
}
