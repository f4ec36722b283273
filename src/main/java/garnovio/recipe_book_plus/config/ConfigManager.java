/*
 * Defines the mod's client config as a NeoForge ModConfigSpec of eleven boolean entries, each with
 * a description, translation key and default, and exposes them through a plain CraftingBookConfig
 * object. get copies every value into a new object, set writes an object's fields back, save
 * persists the spec and load calls its afterReload hook. The shown client handlers call get on
 * each event, so they read current values rather than a cached copy.
 */
package garnovio.recipe_book_plus.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class ConfigManager {
    /**
     * Built once, at the end of the static block, after every entry is defined; RecipeBookPlus
     * registers it as the CLIENT config.
     */
    public static final ModConfigSpec SPEC;

    private static final ModConfigSpec.BooleanValue ENABLED;
    private static final ModConfigSpec.BooleanValue ENABLE_PINNING;
    private static final ModConfigSpec.BooleanValue SHOW_PIN_MARKERS;
    private static final ModConfigSpec.BooleanValue SHOW_LOCKED_RECIPES;
    private static final ModConfigSpec.BooleanValue UNGROUP_RECIPES;
    private static final ModConfigSpec.BooleanValue MOUSE_WHEEL_NAVIGATION;
    private static final ModConfigSpec.BooleanValue LOOP_PAGES;
    private static final ModConfigSpec.BooleanValue CENTRE_SCREEN;
    private static final ModConfigSpec.BooleanValue DISABLE_UNLOCK_ANIMATIONS;
    private static final ModConfigSpec.BooleanValue SHOW_RECIPE_BOOK;
    private static final ModConfigSpec.BooleanValue INSTANT_CRAFTING;

    static {
        // Each define adds an entry to this builder, so all eleven must be defined before build()
        // at the end of the block; an entry defined afterwards would not be part of SPEC.
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // Master switch. Its consumers check it together with their own flag, such as
        // mouseWheelNavigation or instantCrafting.
        ENABLED = builder
                .comment("Master switch. When disabled, all Recipe Book Plus behaviour is suppressed.")
                .translation("recipebookplus.config.enabled")
                .define("enabled", true);

        ENABLE_PINNING = builder
                .comment("Allow pinning recipes so they appear at the top of the recipe list.")
                .translation("recipebookplus.config.enablePinning")
                .define("enablePinning", true);

        SHOW_PIN_MARKERS = builder
                .comment("Display a small pin icon on pinned recipe buttons.")
                .translation("recipebookplus.config.showPinMarkers")
                .define("showPinMarkers", true);

        SHOW_LOCKED_RECIPES = builder
                .comment("Display recipes you have not yet unlocked. Locked recipes cannot be crafted.")
                .translation("recipebookplus.config.showLockedRecipes")
                .define("showLockedRecipes", false);

        UNGROUP_RECIPES = builder
                .comment("Show grouped recipe alternatives as separate entries.")
                .translation("recipebookplus.config.ungroupRecipes")
                .define("ungroupRecipes", false);

        // Off by default, like loopPages, so wheel paging must be turned on before
        // RecipeBookPlusClient changes any page.
        MOUSE_WHEEL_NAVIGATION = builder
                .comment("Scroll the mouse wheel over the recipe book to change pages.")
                .translation("recipebookplus.config.mouseWheelNavigation")
                .define("mouseWheelNavigation", false);

        LOOP_PAGES = builder
                .comment("Wrap from the last page back to the first when scrolling, and vice versa.")
                .translation("recipebookplus.config.loopPages")
                .define("loopPages", false);

        CENTRE_SCREEN = builder
                .comment("Keep the crafting screen centred when the recipe book opens.")
                .translation("recipebookplus.config.centreScreen")
                .define("centreScreen", false);

        DISABLE_UNLOCK_ANIMATIONS = builder
                .comment("Suppress recipe-unlock popups and the recipe-book bounce animation.")
                .translation("recipebookplus.config.disableUnlockAnimations")
                .define("disableUnlockAnimations", false);

        SHOW_RECIPE_BOOK = builder
                .comment("Show the recipe-book toggle button. When off, the recipe book is hidden entirely.")
                .translation("recipebookplus.config.showRecipeBook")
                .define("showRecipeBook", true);

        // On by default; RecipeBookComponentMixin checks it together with enabled on every right
        // click in the book.
        INSTANT_CRAFTING = builder
                .comment("Right-click a recipe to craft one directly; Shift+right-click uses craft-all behaviour.")
                .translation("recipebookplus.config.instantCrafting")
                .define("instantCrafting", true);

        SPEC = builder.build();
    }

    private ConfigManager() {
    }

    public static CraftingBookConfig get() {
        // A fresh object is built per call, so callers hold a snapshot: changing its fields
        // changes nothing until it is passed to set.
        CraftingBookConfig config = new CraftingBookConfig();
        config.enabled = bool(ENABLED);
        config.enablePinning = bool(ENABLE_PINNING);
        config.showPinMarkers = bool(SHOW_PIN_MARKERS);
        config.showLockedRecipes = bool(SHOW_LOCKED_RECIPES);
        config.ungroupRecipes = bool(UNGROUP_RECIPES);
        config.mouseWheelNavigation = bool(MOUSE_WHEEL_NAVIGATION);
        config.loopPages = bool(LOOP_PAGES);
        config.centreScreen = bool(CENTRE_SCREEN);
        config.disableUnlockAnimations = bool(DISABLE_UNLOCK_ANIMATIONS);
        config.showRecipeBook = bool(SHOW_RECIPE_BOOK);
        config.instantCrafting = bool(INSTANT_CRAFTING);
        return config;
    }

    /**
     * Assigns all eleven values from the given object in one pass; persisting them is the separate
     * save step.
     */
    public static void set(CraftingBookConfig config) {
        ENABLED.set(config.enabled);
        ENABLE_PINNING.set(config.enablePinning);
        SHOW_PIN_MARKERS.set(config.showPinMarkers);
        SHOW_LOCKED_RECIPES.set(config.showLockedRecipes);
        UNGROUP_RECIPES.set(config.ungroupRecipes);
        MOUSE_WHEEL_NAVIGATION.set(config.mouseWheelNavigation);
        LOOP_PAGES.set(config.loopPages);
        CENTRE_SCREEN.set(config.centreScreen);
        DISABLE_UNLOCK_ANIMATIONS.set(config.disableUnlockAnimations);
        SHOW_RECIPE_BOOK.set(config.showRecipeBook);
        INSTANT_CRAFTING.set(config.instantCrafting);
    }

    /**
     * Delegates to the spec's afterReload; no values are copied here, so get must be called again
     * to see any change.
     */
    public static void load() {
        SPEC.afterReload();
    }

    public static void save() {
        SPEC.save();
    }

    private static boolean bool(ModConfigSpec.BooleanValue value) {
        // Comparing with Boolean.TRUE turns a null from get into false instead of throwing on
        // unboxing.
        return Boolean.TRUE.equals(value.get());
    }
}
