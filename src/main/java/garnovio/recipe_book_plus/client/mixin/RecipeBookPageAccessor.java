/*
 * Lets the mod read RecipeBookPage's private page count, current page, overlay and button list,
 * write its current page, and call its private updateButtonsForPage, all through Mixin, which
 * implements these methods on the page class when that class is transformed; callers cast a page
 * to this interface to use them.
 */
package garnovio.recipe_book_plus.client.mixin;

import java.util.List;

import net.minecraft.client.gui.screens.recipebook.OverlayRecipeComponent;
import net.minecraft.client.gui.screens.recipebook.RecipeBookPage;
import net.minecraft.client.gui.screens.recipebook.RecipeButton;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Exposes the page state that mouse-wheel turning and instant crafting read and change. */
@Mixin(RecipeBookPage.class)
public interface RecipeBookPageAccessor {
    @Accessor("totalPages") int rbp$getTotalPages();

    @Accessor("currentPage") int rbp$getCurrentPage();

    @Accessor("currentPage") void rbp$setCurrentPage(int currentPage);

    @Invoker("updateButtonsForPage") void rbp$invokeUpdateButtonsForPage();

    @Accessor("overlay") OverlayRecipeComponent rbp$getOverlay();

    @Accessor("buttons") List<RecipeButton> rbp$getButtons();
}
