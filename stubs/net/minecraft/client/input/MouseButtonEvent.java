// Stand-in for Minecraft.
package net.minecraft.client.input;

import org.lwjgl.glfw.GLFW;

public record MouseButtonEvent(double x, double y, MouseButtonInfo buttonInfo) {
    public int button() { return this.buttonInfo.button(); }
    public int modifiers() { return this.buttonInfo.modifiers(); }
    public boolean hasShiftDown() { return (this.modifiers() & GLFW.GLFW_MOD_SHIFT) != 0; }
}
