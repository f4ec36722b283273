// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.recipebook;

public class OverlayRecipeComponent {
    RecipeButton button;

    /**
     * Visible while a button is stored, unlike Minecraft's separate flag.
     */
    public boolean isVisible() { return this.button != null; }
}
