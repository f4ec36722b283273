// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.*;

public class ScreenEvent extends Event {
    Screen screen;
    /**
     * No horizontal scroll delta here, unlike NeoForge's event.
     */
    double mouseX, mouseY, scrollDeltaY;

    public Screen getScreen() { return this.screen; }
    public double getMouseX() { return this.mouseX; }
    public double getMouseY() { return this.mouseY; }
    public double getScrollDeltaY() { return this.scrollDeltaY; }

    public interface MouseScrolled {
        class Pre extends ScreenEvent implements ICancellableEvent {
            public Pre(Screen screen, double mouseX, double mouseY, double scrollDeltaY) {
                this.screen = screen;
                this.mouseX = mouseX;
                this.mouseY = mouseY;
                this.scrollDeltaY = scrollDeltaY;
            }
        }
    }
}
