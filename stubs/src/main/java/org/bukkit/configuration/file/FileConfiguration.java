// Stand-in for the Bukkit API (stubs/): a configuration kept in memory as nested sections and saved
// to a file. Defaults answer get where no value is set, and are never saved.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration implements ConfigurationSection {
    final Section values = new Section();
    private final Section defaults = new Section();

    @Override
    public Object get(String path) {
        Object value = values.get(path);
        return value != null ? value : defaults.get(path);
    }

    @Override
    public void set(String path, Object value) {
        values.set(path, value);
    }

    public void addDefault(String path, Object value) {
        defaults.set(path, value);
    }

    @Override
    public Set<String> getKeys(boolean deep) {
        return values.getKeys(deep);
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        // Defaults are never consulted here, unlike Bukkit, which falls back to a default that is
        // a section when no value is set at the path.
        return values.getConfigurationSection(path);
    }

    public abstract void save(File file) throws IOException;

    /** One level of the configuration: plain values, and Sections for nested levels. */
    static final class Section implements ConfigurationSection {
        final Map<String, Object> map = new LinkedHashMap<>();

        @Override
        public Object get(String path) {
            // An empty path looks up the key "" in this stub, whereas Bukkit's MemorySection
            // returns the section itself for an empty path.
            int dot = path.indexOf('.');
            if (dot < 0) {
                return map.get(path);
            }
            Object child = map.get(path.substring(0, dot));
            return child instanceof Section ? ((Section) child).get(path.substring(dot + 1)) : null;
        }

        @Override
        public void set(String path, Object value) {
            int dot = path.indexOf('.');
            if (dot < 0) {
                if (value == null) {
                    map.remove(path);
                } else {
                    map.put(path, value);
                }
                return;
            }
            Object child = map.get(path.substring(0, dot));
            if (!(child instanceof Section)) {
                if (value == null) {
                    return;
                }
                child = new Section();
                map.put(path.substring(0, dot), child);
            }
            ((Section) child).set(path.substring(dot + 1), value);
        }

        @Override
        public Set<String> getKeys(boolean deep) {
            Set<String> keys = new LinkedHashSet<>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                keys.add(entry.getKey());
                if (deep && entry.getValue() instanceof Section) {
                    for (String key : ((Section) entry.getValue()).getKeys(true)) {
                        keys.add(entry.getKey() + "." + key);
                    }
                }
            }
            return keys;
        }

        @Override
        public ConfigurationSection getConfigurationSection(String path) {
            Object value = get(path);
            return value instanceof Section ? (Section) value : null;
        }
    }
}
