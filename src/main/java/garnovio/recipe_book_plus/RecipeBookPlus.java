/*
 * Entry point that registers the client config spec from ConfigManager under its own file name and
 * sets NeoForge's built-in ConfigurationScreen as the mod's config screen, so settings are edited
 * without a custom GUI.
 */
package garnovio.recipe_book_plus;

import garnovio.recipe_book_plus.config.ConfigManager;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(RecipeBookPlus.MOD_ID)
public final class RecipeBookPlus {
    public static final String MOD_ID = "recipe_book_plus";
    public static final Logger LOGGER = LoggerFactory.getLogger("Recipe Book Plus");

    public RecipeBookPlus(ModContainer container) {
        // The CLIENT type keeps these settings on the client side, matching the client-only event
        // and mixin code that reads them.
        container.registerConfig(ModConfig.Type.CLIENT, ConfigManager.SPEC, "recipe-book-plus.toml");
        container.registerExtensionPoint(
                IConfigScreenFactory.class,
                (modContainer, screen) -> new ConfigurationScreen(modContainer, screen));
        LOGGER.info("Recipe Book Plus NeoForge port initialized with native config UI");
    }
}
