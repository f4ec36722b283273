// Stand-in for Minecraft.
package net.minecraft.world.inventory;

public class RecipeBookMenu {
    public final int containerId;
    private final int stateId;

    public RecipeBookMenu(int containerId, int stateId) {
        this.containerId = containerId;
        this.stateId = stateId;
    }

    public int getStateId() { return this.stateId; }
}
