// Stand-in for Minecraft: its start opens a recipe book and runs commands from standard input.
package net.minecraft.client;

import garnovio.recipe_book_plus.RecipeBookPlus;
import garnovio.recipe_book_plus.client.RecipeBookPlusClient;

import java.util.*;

import net.minecraft.client.gui.screens.inventory.AbstractRecipeBookScreen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.client.input.*;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.inventory.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

import org.lwjgl.glfw.GLFW;

public class Minecraft {
    public ClientPacketListener connection = new ClientPacketListener();

    /**
     * Never null here, since the listener is made with the client; Minecraft's getConnection gives
     * null while no player is in a world.
     */
    public ClientPacketListener getConnection() { return this.connection; }

    /**
     * Minecraft's own class has no main method; here the mod is constructed by hand and its client
     * class registered on the bus before any command runs.
     */
    public static void main(String[] args) {
        ModContainer container = new ModContainer(RecipeBookPlus.MOD_ID);
        new RecipeBookPlus(container);
        NeoForge.EVENT_BUS.register(RecipeBookPlusClient.class);
        int width = Integer.parseInt(args[0]);
        int height = Integer.parseInt(args[1]);
        boolean furnace = List.of(args).contains("furnace");
        var recipes = Arrays.stream(args).skip(furnace ? 3 : 2).map(Integer::valueOf).toList();
        var book = new RecipeBookComponent<>(furnace ? new RecipeBookMenu() : new AbstractCraftingMenu(), new Minecraft(), width, height, recipes);
        var screen = new AbstractRecipeBookScreen<>(book, width, height);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String command = in.nextLine();
            String[] words = command.trim().split(" +");
            try {
                if (words[0].equals("config")) {
                    container.getCustomExtension(IConfigScreenFactory.class).get().createScreen(container, screen).rows.forEach(System.out::println);
                } else if (words[0].equals("scroll")) {
                    var event = new ScreenEvent.MouseScrolled.Pre(screen, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                    boolean cancelled = NeoForge.EVENT_BUS.post(event).isCanceled();
                    System.out.println(book + (cancelled ? ", cancelled" : ""));
                } else if (words[0].equals("click")) {
                    var button = new MouseButtonInfo(Integer.parseInt(words[3]), command.endsWith(" shift") ? GLFW.GLFW_MOD_SHIFT : 0);
                    var event = new MouseButtonEvent(Double.parseDouble(words[1]), Double.parseDouble(words[2]), button);
                    System.out.println("handled: " + screen.mouseClicked(event, false));
                } else {
                    throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("usage: scroll X Y DELTA | click X Y BUTTON [shift] | config");
            }
        }
    }
}
