// Stand-in for Minecraft's ButtonWidget (class_4185).
package net.minecraft;

public class class_4185 {
	private int x;
	protected final int width;
	protected final int height;
	private class_2561 message;
	protected final class_4241 onPress;
	public boolean field_22763 = true;

	protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
		this.x = x;
		this.width = width;
		this.height = height;
		this.message = message;
		this.onPress = onPress;
	}

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(message, onPress);
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public class_2561 method_25369() {
		return message;
	}

	public void method_48229(int x, int y) {
		// The y argument is dropped; Minecraft's widget stores both coordinates.
		this.x = x;
	}

	public int method_46426() {
		return x;
	}

	/** onPress. */
	public void method_25306() {
		// Checks active here; Minecraft's onPress runs the action regardless and leaves that check
		// to clicks.
		if (field_22763) {
			onPress.onPress(this);
		}
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	/** Builder. */
	public static class class_7840 {
		private final class_2561 message;
		private final class_4241 onPress;
		private int x;
		private int y;
		private int width = 150;
		private int height = 20;

		public class_7840(class_2561 message, class_4241 onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		/** dimensions. */
		public class_7840 method_46434(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public class_4185 method_46431() {
			return new class_4185(x, y, width, height, message, onPress);
		}
	}
}
