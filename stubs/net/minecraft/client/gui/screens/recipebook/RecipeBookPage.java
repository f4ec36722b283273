// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.recipebook;

import java.util.*;

public class RecipeBookPage {
    final List<RecipeButton> buttons = new ArrayList<>();
    final OverlayRecipeComponent overlay = new OverlayRecipeComponent();
    private List<Integer> recipes;
    private int x, y, currentPage, totalPages;

    void init(int x, int y, List<Integer> recipes) {
        this.x = x;
        this.y = y;
        this.recipes = recipes;
        this.totalPages = (recipes.size() + 19) / 20;
        this.updateButtonsForPage();
    }

    /**
     * Added here to print the page; Minecraft's page has no such toString.
     */
    public String toString() { return "page " + (this.currentPage + 1) + " of " + this.totalPages; }

    private void updateButtonsForPage() {
        this.buttons.clear();
        for (int i = 0, recipe = this.currentPage * 20; i < 20 && recipe < this.recipes.size(); i++, recipe++) {
            this.buttons.add(new RecipeButton(this.x + 11 + 25 * (i % 5), this.y + 31 + 25 * (i / 5), recipe, this.recipes.get(recipe)));
        }
    }
}
