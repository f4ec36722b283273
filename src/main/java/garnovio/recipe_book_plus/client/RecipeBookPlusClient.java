/*
 * Turns mouse-wheel scrolling over an open recipe book into page changes. The static handler runs
 * for every screen scroll event. It bails out unless the screen has a recipe book, both the
 * enabled and mouseWheelNavigation flags are set, the book is visible, the pointer is inside it
 * and the book has more than one page. Otherwise it moves one page and cancels the event.
 */
package garnovio.recipe_book_plus.client;

import garnovio.recipe_book_plus.RecipeBookPlus;
import garnovio.recipe_book_plus.client.mixin.AbstractRecipeBookScreenAccessor;
import garnovio.recipe_book_plus.client.mixin.RecipeBookComponentAccessor;
import garnovio.recipe_book_plus.client.mixin.RecipeBookPageAccessor;
import garnovio.recipe_book_plus.config.ConfigManager;
import garnovio.recipe_book_plus.config.CraftingBookConfig;

import net.minecraft.client.gui.screens.inventory.AbstractRecipeBookScreen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

@EventBusSubscriber(modid = RecipeBookPlus.MOD_ID, value = Dist.CLIENT)
public final class RecipeBookPlusClient {

    private RecipeBookPlusClient() {
    }

    @SubscribeEvent
    public static void onMouseScrolled(ScreenEvent.MouseScrolled.Pre event) {
        if (!(event.getScreen() instanceof AbstractRecipeBookScreen<?> screen)) {
            return;
        }

        CraftingBookConfig config = ConfigManager.get();
        if (!config.enabled || !config.mouseWheelNavigation) {
            return;
        }

        RecipeBookComponent<?> recipeBookComponent = ((AbstractRecipeBookScreenAccessor) screen).rbp$getRecipeBookComponent();
        if (!recipeBookComponent.isVisible()) {
            return;
        }

        // The book is 147 by 166 pixels, centred and shifted left by the component's x offset;
        // e.g. width 427, height 240 and offset 86 give x 54 and y 37, so the pointer must lie in
        // [54, 201) by [37, 203).
        int componentX = (screen.width - 147) / 2 - ((RecipeBookComponentAccessor) recipeBookComponent).rbp$getXOffset();
        int componentY = (screen.height - 166) / 2;
        double mouseX = event.getMouseX();
        double mouseY = event.getMouseY();
        if (mouseX < componentX || mouseX >= componentX + 147 || mouseY < componentY || mouseY >= componentY + 166) {
            return;
        }

        double scrollY = event.getScrollDeltaY();
        if (scrollY == 0.0D) {
            return;
        }

        RecipeBookPageAccessor page = (RecipeBookPageAccessor) ((RecipeBookComponentAccessor) recipeBookComponent).rbp$getRecipeBookPage();
        int totalPages = page.rbp$getTotalPages();
        if (totalPages <= 1) {
            return;
        }

        int currentPage = page.rbp$getCurrentPage();
        int targetPage = -1;
        // Scrolling up (positive) goes back a page and scrolling down goes forward; at either end
        // loopPages wraps, e.g. with 3 pages, up on page 0 gives 2 and down on page 2 gives 0,
        // otherwise targetPage stays -1.
        if (scrollY > 0.0D) {
            if (currentPage > 0) {
                targetPage = currentPage - 1;
            } else if (config.loopPages) {
                targetPage = totalPages - 1;
            }
        } else if (scrollY < 0.0D) {
            if (currentPage < totalPages - 1) {
                targetPage = currentPage + 1;
            } else if (config.loopPages) {
                targetPage = 0;
            }
        }

        if (targetPage < 0) {
            return;
        }

        page.rbp$setCurrentPage(targetPage);
        page.rbp$invokeUpdateButtonsForPage();
        // Cancelling keeps the screen from also handling this scroll.
        event.setCanceled(true);
    }
}
