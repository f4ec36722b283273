/*
 * End-to-end tests of the mod: play writes the TOML settings, runs Minecraft.main on a 427 by 240
 * screen with text commands on standard input, and returns what was printed, while tests also read
 * back the config file that each run rewrites.
 */
package garnovio.recipe_book_plus;

import static org.junit.jupiter.api.Assertions.*;

import garnovio.recipe_book_plus.config.*;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class RecipeBookPlusTest {
    /**
     * A relative path under the working directory, so every play call in every test rewrites this
     * same file.
     */
    private static final Path FILE = Path.of("config", "recipe-book-plus.toml");

    // On a 427 by 240 screen the first recipe buttons lie at x 65 and 90, y 68.
    private static String play(String settings, String commands, String recipes) throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, settings);
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(out));
        Minecraft.main(("427 240 " + recipes).split(" "));
        System.setOut(console);
        // Sent packets print behind this prefix, so stripping it leaves only each packet's record
        // text.
        return out.toString().replace("server received Serverbound", "");
    }

    @Test
    void startWritesTheDefaultsThatTheConfigScreenShows() throws Exception {
        assertTrue(play("", "config", "1").contains("\nMouse wheel navigation: false\n"));
        assertTrue(Files.readString(FILE).contains("pages.\nmouseWheelNavigation = false"));
    }

    @Test
    void setSaveAndLoadGoThroughTheFile() throws Exception {
        play("loopPages = true", "", "1");
        CraftingBookConfig config = ConfigManager.get();
        for (Field field : CraftingBookConfig.class.getFields()) {
            // The flips touch only the copy that get returned, so loopPages still reads true until
            // set is called.
            field.setBoolean(config, !field.getBoolean(config));
        }
        assertTrue(ConfigManager.get().loopPages);
        ConfigManager.set(config);
        ConfigManager.save();
        String file = Files.readString(FILE);
        for (Field field : CraftingBookConfig.class.getFields()) {
            assertTrue(file.contains(field.getName() + " = " + field.getBoolean(config)), field.getName());
        }
        Files.writeString(FILE, "loopPages = true");
        ConfigManager.load();
        assertTrue(ConfigManager.get().loopPages);
    }

    @Test
    void scrollOverTheBookTurnsThePageAndWrapsOnlyWithLoopPages() throws Exception {
        // With 45 recipes there are (45 + 19) / 20 = 3 pages; the third scroll meets page 1, which
        // stays put unless loopPages wraps it to 3, and x 53 lies just left of the book at (427 -
        // 147) / 2 - 86 = 54, so that scroll is expected to pass uncancelled.
        String scroll = "scroll 100 100 -1\nscroll 100 100 1\nscroll 100 100 1\nscroll 53 100 -1";
        String turned = "page 2 of 3, cancelled\npage 1 of 3, cancelled\n";
        assertEquals(turned + "page 1 of 3\npage 1 of 3\n", play("mouseWheelNavigation = true", scroll, "1 ".repeat(45)));
        assertEquals(turned + "page 3 of 3, cancelled\npage 3 of 3\n", play("mouseWheelNavigation = true\nloopPages = true", scroll, "1 ".repeat(45)));
    }

    @Test
    void rightClickPlacesTheRecipeThenQuickMovesTheResult() throws Exception {
        String quickMove = "ContainerClickPacket[containerId=1, stateId=3, slotNum=0, buttonNum=0, containerInput=QUICK_MOVE, changedSlots={}, carriedItem=EMPTY]\n";
        // Recipes 1 3 give a single-recipe button at x 65 and a group of three at x 90; the first
        // right click places at once with shift as max items, the next opens the group's overlay,
        // and a right click inside it places recipe 1.
        assertEquals("PlaceRecipePacket[containerId=1, recipe=0, useMaxItems=true]\n" + quickMove + "handled: true\nhandled: true\n"
                + "PlaceRecipePacket[containerId=1, recipe=1, useMaxItems=false]\n" + quickMove + "handled: true\n",
                play("", "click 70 73 1 shift\nclick 95 73 1\nclick 95 73 1", "1 3"));
        assertEquals("handled: false\n", play("instantCrafting = false", "click 70 73 1", "1"));
        assertFalse(play("", "click 70 73 1", "furnace 1").contains("QUICK_MOVE"));
    }
}
