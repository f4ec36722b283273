package garnovio.recipe_book_plus.config;

/** A copy of the client config values, filled by ConfigManager.get and written back by set. */
public final class CraftingBookConfig {
    public boolean enabled;
    public boolean enablePinning;
    public boolean showPinMarkers;
    public boolean showLockedRecipes;
    public boolean ungroupRecipes;
    public boolean mouseWheelNavigation;
    public boolean loopPages;
    public boolean centreScreen;
    public boolean disableUnlockAnimations;
    public boolean showRecipeBook;
    public boolean instantCrafting;
}
