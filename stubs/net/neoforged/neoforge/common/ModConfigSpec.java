// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.util.*;

public class ModConfigSpec {
    public final List<BooleanValue> values = new ArrayList<>();
    public CommentedFileConfig config;

    public void save() { this.config.save(); }

    public void afterReload() { this.config.load(); }

    public static class Builder extends ModConfigSpec {
        /**
         * Both stay set for later defines here; NeoForge applies them to the next define only.
         */
        private String comment, translation;

        public Builder comment(String comment) { this.comment = comment; return this; }

        public Builder translation(String translation) { this.translation = translation; return this; }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(this, path, this.comment, this.translation, defaultValue);
            this.values.add(value);
            return value;
        }

        public ModConfigSpec build() { return this; }
    }

    public record BooleanValue(ModConfigSpec spec, String path, String comment, String translation, boolean defaultValue) {
        public Boolean get() { return this.spec.config.get(this.path); }
        public void set(Boolean value) { this.spec.config.set(this.path, value); }
    }
}
