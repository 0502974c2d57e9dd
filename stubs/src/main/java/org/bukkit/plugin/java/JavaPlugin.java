// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {
    private static JavaPlugin loaded;
    private Description description;
    private File dataFolder;
    private Map<String, Command> commands;
    private FileConfiguration config;

    public void init(Description description, File dataFolder, Map<String, Command> commands) {
        this.description = description;
        this.dataFolder = dataFolder;
        this.commands = commands;
        loaded = this;
    }

    public void onEnable() {}

    public void onDisable() {}

    public String getName() { return description.getName(); }

    public Description getDescription() { return description; }

    public File getDataFolder() { return dataFolder; }

    public Command getCommand(String name) { return commands.get(name); }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            if (dataFolder.mkdirs() || !file.exists()) Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    /**
     * Unlike Bukkit, the jar's config.yml is not set as defaults, so keys missing from the file
     * read as null or zero.
     */
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }

    /**
     * Returns the last initialised plugin, whatever class is passed.
     */
    public static JavaPlugin getProvidingPlugin(Class<?> type) { return loaded; }

    public record Description(String getName, String getVersion) {}
}
