// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.recipebook;

public record RecipeButton(int x, int y, int recipe, int groupSize) {
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + 25 && mouseY < this.y + 25;
    }

    /**
     * Reads a given group size, not Minecraft's recipe collection.
     */
    public boolean isOnlyOption() { return this.groupSize == 1; }
}
