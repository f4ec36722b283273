// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.client.input.MouseButtonEvent;

public class AbstractRecipeBookScreen<T> extends Screen {
    private final RecipeBookComponent<?> recipeBookComponent;

    public AbstractRecipeBookScreen(RecipeBookComponent<?> book, int width, int height) {
        this.recipeBookComponent = book;
        this.width = width;
        this.height = height;
    }

    /**
     * Only the book gets clicks here, unlike Minecraft's screen.
     */
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) { return this.recipeBookComponent.mouseClicked(event, doubleClick); }
}
