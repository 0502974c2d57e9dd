// Stand-in for the Bukkit API.
package org.bukkit;

public record NamespacedKey(String namespace, String key) {
    public NamespacedKey(org.bukkit.plugin.java.JavaPlugin plugin, String key) { this(plugin.getName().toLowerCase(), key); }
}
