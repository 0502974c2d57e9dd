/*
 * Wraps one item to read and write string values in its persistent data container, under keys
 * namespaced to the plugin. getItemMeta hands back a copy, so setNBT edits that copy and stores it
 * again with setItemMeta. Each read fetches a fresh copy.
 */
package ru.dramefen.AkyloffEvent.items;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

import ru.dramefen.AkyloffEvent.EventPlugin;

public class ItemNBTWrapper {
    private final ItemStack item;

    public ItemNBTWrapper(ItemStack item) {
        this.item = item;
    }

    private NamespacedKey key(String key) {
        return new NamespacedKey(EventPlugin.getAkyloffPlugin(), key);
    }

    public void setNBT(String key, String value) {
        ItemMeta meta = item.getItemMeta();
        meta.getPersistentDataContainer().set(key(key), PersistentDataType.STRING, value);
        // Without this step the new value stays in the copied meta and is lost.
        item.setItemMeta(meta);
    }

    public boolean hasKey(String key) {
        return item.getItemMeta().getPersistentDataContainer().has(key(key), PersistentDataType.STRING);
    }

    public String getValue(String key) {
        // Gives null when the key was never set.
        return item.getItemMeta().getPersistentDataContainer().get(key(key), PersistentDataType.STRING);
    }

    public ItemStack getItem() {
        return item;
    }
}
