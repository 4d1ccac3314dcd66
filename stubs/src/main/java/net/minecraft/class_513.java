// Stand-in for Minecraft's RecipeBookResults (class_513): the recipe book's result pages, here only the collections last shown.
package net.minecraft;

import java.util.List;

public class class_513 {
	/** The collections last passed to setResults. */
	public List<class_516> results = List.of();
	public boolean lastResetCurrentPage;

	/** setResults. */
	public void method_2627(List<class_516> resultCollections, boolean resetCurrentPage) {
		this.results = resultCollections;
		this.lastResetCurrentPage = resetCurrentPage;
	}
}
