// Stand-in for Minecraft.
package net.minecraft.world.inventory;

public class RecipeBookMenu {
    /**
     * Both ids are fixed here; Minecraft's vary per container and change.
     */
    public final int containerId = 1;

    public int getStateId() { return 3; }
}
