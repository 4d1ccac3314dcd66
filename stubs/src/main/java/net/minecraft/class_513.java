// Stand-in for Minecraft's RecipeBookResults (class_513).
package net.minecraft;

import java.util.List;

public class class_513 {
	public List<class_516> results = List.of();

	/** setResults. */
	public void method_2627(List<class_516> resultCollections, boolean resetCurrentPage) {
		results = resultCollections;
	}
}
