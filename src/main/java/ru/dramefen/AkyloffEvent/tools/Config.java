/*
 * Caches YAML files from the plugin's data folder, keyed by their File. The first getFile for a
 * name reads the file from disk, and later calls return that same object, so changes made on disk
 * afterwards are not seen. save writes a configuration back under the given name.
 */
package ru.dramefen.AkyloffEvent.tools;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import ru.dramefen.AkyloffEvent.EventPlugin;

public class Config {
    // Loaded once: every caller holds the same object.
    private static final Map<File, FileConfiguration> files = new HashMap<>();

    public static FileConfiguration getFile(String name) {
        return files.computeIfAbsent(new File(EventPlugin.getAkyloffPlugin().getDataFolder(), name), YamlConfiguration::loadConfiguration);
    }

    public static void save(FileConfiguration config, String name) {
        try {
            config.save(new File(EventPlugin.getAkyloffPlugin().getDataFolder(), name));
        } catch (IOException e) {
            // A failed write is only printed; the caller is not told.
            e.printStackTrace();
        }
    }
}
