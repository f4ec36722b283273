// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.recipebook;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.protocol.game.ServerboundPlaceRecipePacket;
import net.minecraft.world.inventory.RecipeBookMenu;

public class RecipeBookComponent<T extends RecipeBookMenu> {
    protected T menu;
    protected Minecraft minecraft;
    private RecipeBookPage recipeBookPage = new RecipeBookPage();
    private int xOffset;

    // Each recipe is given as its group's size.
    public RecipeBookComponent(T menu, Minecraft minecraft, int width, int height, List<Integer> recipes) {
        this.menu = menu;
        this.minecraft = minecraft;
        this.xOffset = width < 379 ? 0 : 86;
        this.recipeBookPage.init((width - 147) / 2 - this.xOffset, (height - 166) / 2, recipes);
    }

    /**
     * Always true here; Minecraft's book is visible only while open.
     */
    public boolean isVisible() { return true; }

    public String toString() { return this.recipeBookPage.toString(); }

    // A right click opens a group's overlay; a left click places a recipe.
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        OverlayRecipeComponent overlay = this.recipeBookPage.overlay;
        for (RecipeButton button : overlay.isVisible() ? List.of(overlay.button) : this.recipeBookPage.buttons) {
            if (!button.isMouseOver(event.x(), event.y())) {
                continue;
            }
            if (event.button() == 1 && !overlay.isVisible() && !button.isOnlyOption()) {
                overlay.button = button;
                return true;
            }
            if (event.button() == 0) {
                overlay.button = null;
                this.minecraft.getConnection().send(new ServerboundPlaceRecipePacket(this.menu.containerId, button.recipe(), event.hasShiftDown()));
                return true;
            }
        }
        return false;
    }
}
