package garnovio.recipe_book_plus.client.mixin;

import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.client.gui.screens.recipebook.RecipeBookPage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the book's x offset, to rebuild its panel bounds, and its page. */
@Mixin(RecipeBookComponent.class)
public interface RecipeBookComponentAccessor {
    @Accessor("xOffset") int rbp$getXOffset();

    @Accessor("recipeBookPage") RecipeBookPage rbp$getRecipeBookPage();
}
