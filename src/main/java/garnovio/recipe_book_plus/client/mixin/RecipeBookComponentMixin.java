/*
 * Mixin into the recipe book component that adds instant crafting. A HEAD injection on
 * mouseClicked takes over qualifying right clicks and replays each one through the same method as
 * a left click. If that left click was handled in a crafting menu, it sends a container click
 * packet to the server. Setting the return value cancels the original call, so a qualifying right
 * click never reaches the original body.
 */
package garnovio.recipe_book_plus.client.mixin;

import garnovio.recipe_book_plus.config.ConfigManager;
import garnovio.recipe_book_plus.config.CraftingBookConfig;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.client.gui.screens.recipebook.RecipeBookPage;
import net.minecraft.client.gui.screens.recipebook.RecipeButton;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.network.HashedStack;
import net.minecraft.network.protocol.game.ServerboundContainerClickPacket;
import net.minecraft.world.inventory.AbstractCraftingMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.RecipeBookMenu;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Turns a right click in the visible recipe book into a left click, followed by a quick move of
 * slot 0, a crafting menu's result, so one click places and collects a craft.
 */
@Mixin(RecipeBookComponent.class)
public abstract class RecipeBookComponentMixin {

    @Shadow
    protected RecipeBookMenu menu;

    @Shadow
    protected Minecraft minecraft;

    @Shadow
    private RecipeBookPage recipeBookPage;

    @Shadow
    public abstract boolean mouseClicked(MouseButtonEvent mouseButtonEvent, boolean doubleClick);

    @Shadow
    public abstract boolean isVisible();

    // Guards against re-entering this handler while the synthetic left click is dispatched.
    @Unique
    private boolean rbp$handlingInstantCraft = false;

    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void rbp$interceptRightClickForInstantCraft(MouseButtonEvent mouseButtonEvent, boolean doubleClick, CallbackInfoReturnable<Boolean> cir) {
        // The nested left click enters this injection again, and returning here lets it run the
        // original logic unchanged.
        if (this.rbp$handlingInstantCraft) {
            return;
        }

        CraftingBookConfig config = ConfigManager.get();
        // Any other button, a hidden book, or either flag being off leaves the click to the
        // original method.
        if (!config.enabled || !config.instantCrafting || !this.isVisible() || mouseButtonEvent.button() != GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
            return;
        }

        RecipeBookPageAccessor pageAccess = (RecipeBookPageAccessor) this.recipeBookPage;
        // While the page's overlay is closed, a right click on a button whose isOnlyOption is
        // false is left alone so the original right-click behaviour still applies; clicks on
        // single-option buttons, on empty space, or any click while the overlay is open go on to
        // the instant-craft path.
        if (!pageAccess.rbp$getOverlay().isVisible()) {
            for (RecipeButton recipeButton : pageAccess.rbp$getButtons()) {
                if (recipeButton.isMouseOver(mouseButtonEvent.x(), mouseButtonEvent.y()) && !recipeButton.isOnlyOption()) {
                    return;
                }
            }
        }

        boolean craftAllRequested = mouseButtonEvent.hasShiftDown();
        // Shift is stripped unless hasShiftDown reported it, so the replayed left click carries
        // shift exactly when craft-all was requested.
        int modifiers = craftAllRequested ? mouseButtonEvent.modifiers() : mouseButtonEvent.modifiers() & ~GLFW.GLFW_MOD_SHIFT;
        MouseButtonEvent leftClickEvent = new MouseButtonEvent(mouseButtonEvent.x(), mouseButtonEvent.y(), new MouseButtonInfo(GLFW.GLFW_MOUSE_BUTTON_LEFT, modifiers));

        this.rbp$handlingInstantCraft = true;
        try {
            boolean handled = this.mouseClicked(leftClickEvent, doubleClick);
            // Sent only when the left click was handled, the menu is a crafting menu and a
            // connection exists; the packet uses the menu's current container and state ids,
            // button 0, no changed slots and an empty carried stack.
            if (handled && this.menu instanceof AbstractCraftingMenu && this.minecraft != null && this.minecraft.getConnection() != null) {
                // Quick-move slot 0 of the menu after the recipe was placed.
                this.minecraft.getConnection().send(new ServerboundContainerClickPacket(
                        this.menu.containerId,
                        this.menu.getStateId(),
                        (short) 0,
                        (byte) 0,
                        ContainerInput.QUICK_MOVE,
                        new Int2ObjectOpenHashMap<>(),
                        HashedStack.EMPTY
                ));
            }

            cir.setReturnValue(handled);
        } finally {
            // Resetting in finally means an exception from the nested click cannot leave the guard
            // set and disable every later right click.
            this.rbp$handlingInstantCraft = false;
        }
    }
}
