// Stand-in for the Bukkit API (stubs/): a configuration read from and written to a YAML file with
// SnakeYAML; nested maps are sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

    /** An empty, missing or unreadable file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Object data = new Yaml().load(reader);
            // A document whose top level is not a map gives an empty configuration without any
            // message here, where Bukkit logs that the top level is not a Map.
            if (data instanceof Map) {
                read((Map<?, ?>) data, config.values);
            }
        } catch (IOException | YAMLException exc) {
            System.err.println("Cannot load " + file + ": " + exc.getMessage());
        }
        return config;
    }

    @Override
    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Parent folders are not created first, unlike Bukkit's save, which creates them before
        // writing.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Yaml(options).dump(write(values), writer);
        }
    }

    private static void read(Map<?, ?> data, Section section) {
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                Section child = new Section();
                read((Map<?, ?>) value, child);
                value = child;
            }
            section.map.put(String.valueOf(entry.getKey()), value);
        }
    }

    private static Map<String, Object> write(Section section) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : section.map.entrySet()) {
            Object value = entry.getValue();
            data.put(entry.getKey(), value instanceof Section ? write((Section) value) : value);
        }
        return data;
    }
}
