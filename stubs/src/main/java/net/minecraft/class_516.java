// Stand-in for Minecraft's RecipeResultCollection (class_516).
package net.minecraft;

import java.util.List;

public class class_516 {
	private final List<class_8786<?>> recipes;

	public class_516(List<class_8786<?>> recipes) {
		this.recipes = List.copyOf(recipes);
	}

	/** getAllRecipes. */
	public List<class_8786<?>> method_2650() {
		return recipes;
	}
}
