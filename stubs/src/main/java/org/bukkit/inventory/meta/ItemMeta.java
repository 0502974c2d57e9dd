// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataType;

public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private Data data = new Data();

    public boolean hasDisplayName() { return displayName != null; }

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    /**
     * Null throws here; Bukkit treats null as removing the lore.
     */
    public void setLore(List<String> lore) { this.lore = List.copyOf(lore); }

    public Data getPersistentDataContainer() { return data; }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = lore;
        copy.data.putAll(data);
        return copy;
    }

    @Override
    public String toString() { return displayName + " " + lore + " " + data; }

    /**
     * Every method ignores the type argument, which Bukkit checks.
     */
    public static class Data extends LinkedHashMap<NamespacedKey, String> {
        public void set(NamespacedKey key, PersistentDataType<String> type, String value) { put(key, value); }

        public boolean has(NamespacedKey key, PersistentDataType<String> type) { return containsKey(key); }

        public String get(NamespacedKey key, PersistentDataType<String> type) { return get(key); }
    }
}
