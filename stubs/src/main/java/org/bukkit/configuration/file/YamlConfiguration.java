// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<String, Object> values) { super(values); }

    public static YamlConfiguration loadConfiguration(File file) {
        Map<String, Object> values = null;
        try (Reader reader = new FileReader(file)) {
            // A malformed file throws here, while Bukkit logs it and returns an empty
            // configuration.
            values = new Yaml().load(reader);
        } catch (IOException e) {
            // a missing file loads empty
        }
        return new YamlConfiguration(values == null ? new LinkedHashMap<>() : values);
    }
}
