/*
 * Builds an item from a config section: path.material names the Material, path.name gives the
 * display name and path.lore gives the lore, with & colour codes translated in both. The item is
 * built once at load time, and build returns that same instance on every call.
 */
package ru.dramefen.AkyloffEvent.items;

import java.util.stream.Collectors;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
    private final ItemStack item;

    private ItemBuilder(ItemStack item) {
        this.item = item;
    }

    public static ItemBuilder loadItemBuilder(FileConfiguration config, String path) {
        // A missing or unknown material name throws here, because Material.valueOf rejects both
        // null and unknown names.
        ItemStack item = new ItemStack(Material.valueOf(config.getString(path + ".material")));
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString(path + ".name")));
        meta.setLore(config.getStringList(path + ".lore").stream().map(line -> ChatColor.translateAlternateColorCodes('&', line)).collect(Collectors.toList()));
        item.setItemMeta(meta);
        return new ItemBuilder(item);
    }

    public ItemStack build() {
        return item;
    }
}
