// Stand-in for NeoForge.
package net.neoforged.neoforge.client.gui;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.*;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    public final List<String> rows = new ArrayList<>();

    /**
     * Builds text rows with English labels only, instead of NeoForge's widgets.
     */
    public ConfigurationScreen(ModContainer container, Screen parent) {
        String lang = "/assets/" + container.modId + "/lang/en_us.json";
        Map<?, ?> labels = new Gson().fromJson(new InputStreamReader(Screen.class.getResourceAsStream(lang)), Map.class);
        container.configs.forEach(spec -> spec.values.forEach(value -> this.rows.add(labels.get(value.translation()) + ": " + value.get())));
    }
}
