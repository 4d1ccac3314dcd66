// Stand-in for Minecraft's MatrixStack (class_4587).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new Matrix4f());
	}

	/** push. */
	public void method_22903() {
		stack.push(new Matrix4f(stack.peek()));
	}

	/** pop. */
	public void method_22909() {
		stack.pop();
	}

	/** translate. */
	public void method_22904(double x, double y, double z) {
		stack.peek().translate((float) x, (float) y, (float) z);
	}

	/** multiply. */
	public void method_22907(Quaternionf rotation) {
		// Rotates only the position matrix; Minecraft also rotates the normal matrix.
		stack.peek().rotate(rotation);
	}
}
