// Stand-in for Bukkit's FileConfiguration: the top-level keys of one YAML file.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String path) {
        // Non-strings give null, unlike Bukkit's toString.
        return values.get(path) instanceof String value ? value : null;
    }

    public boolean getBoolean(String path) {
        return values.get(path) instanceof Boolean value && value;
    }

    public FileConfiguration options() {
        return this;
    }

    // In Bukkit this only reads an option.
    public void copyDefaults() {
    }
}
