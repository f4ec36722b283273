// Stand-in for NeoForge.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.File;
import java.util.*;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    public final String modId;
    public final List<ModConfigSpec> configs = new ArrayList<>();
    private final Map<Class<?>, Object> extensions = new HashMap<>();

    public ModContainer(String modId) { this.modId = modId; }

    /**
     * Loads, adds missing defaults and saves at once, where NeoForge loads registered configs
     * later.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
        new File("config").mkdirs();
        spec.config = CommentedFileConfig.builder(new File("config", fileName)).sync().build();
        spec.config.load();
        spec.values.forEach(value -> {
            spec.config.add(value.path(), value.defaultValue());
            spec.config.setComment(value.path(), value.comment());
        });
        spec.save();
        this.configs.add(spec);
    }

    public <T> void registerExtensionPoint(Class<T> point, T extension) { this.extensions.put(point, extension); }

    public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(this.extensions.get(point))); }
}
