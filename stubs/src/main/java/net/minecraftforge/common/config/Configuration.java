// Stand-in for Forge's Configuration: a settings file in Forge's format ("category {",
// "B:name=value" or "S:name=value" under "# comment", "}"); a value in the file wins over the default.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    /** category, then name, then {type, value, comment} */
    private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();
    private boolean changed;

    /**
     * Forge's constructor reads the file itself, while this stub reads nothing until load is
     * called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) return;
        try {
            String category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.endsWith("{")) category = line.substring(0, line.length() - 1).trim();
                else if (line.equals("}")) category = null;
                else if (category != null && line.matches("[A-Z]:[^=]+=.*")) {
                    int equals = line.indexOf('=');
                    category(category).put(line.substring(2, equals), new String[]{line.substring(0, 1), line.substring(equals + 1), ""});
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return Boolean.parseBoolean(get(name, category, "B", String.valueOf(defaultValue), comment));
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return get(name, category, "S", defaultValue, comment);
    }

    /**
     * An existing value is kept whatever its type letter, while Forge replaces a property of a
     * different type with the default.
     */
    private String get(String name, String category, String type, String defaultValue, String comment) {
        String[] property = category(category).get(name);
        if (property == null) {
            category(category).put(name, property = new String[]{type, defaultValue, ""});
            changed = true;
        }
        // The comment is stored as given, while Forge appends the default value to it.
        property[2] = comment;
        return property[1];
    }

    private Map<String, String[]> category(String name) {
        return categories.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        StringBuilder text = new StringBuilder("# Configuration file\n\n");
        categories.forEach((category, properties) -> {
            text.append(category).append(" {\n");
            properties.forEach((name, p) -> text.append("    # ").append(p[2]).append("\n    ").append(p[0]).append(':').append(name).append('=').append(p[1]).append("\n\n"));
            text.append("}\n\n");
        });
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
            changed = false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
