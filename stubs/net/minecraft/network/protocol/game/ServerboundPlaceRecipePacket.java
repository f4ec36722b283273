// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

/**
 * The recipe is a plain index here, not Minecraft's display id.
 */
public record ServerboundPlaceRecipePacket(int containerId, int recipe, boolean useMaxItems) {}
