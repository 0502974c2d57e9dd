/*
 * Builds one tracked item for each key under "items" in the main config, sized randomly between
 * that key's min and max amounts. Each item reuses the UUID stored for its name in items.yml, or
 * gets a new one, so stacks tagged in a previous run still resolve. disableManager writes every
 * UUID back to items.yml for the next load. Stacks are mapped back to entries through their
 * "items-uuid" NBT tag.
 */
package ru.dramefen.AkyloffEvent.items;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

import ru.dramefen.AkyloffEvent.tools.Config;
import ru.dramefen.AkyloffEvent.tools.Utils;

public class ItemManager {

    private List<Items> items = new ArrayList<>();
    private FileConfiguration data;

    public ItemManager() {
        data = Config.getFile("items.yml");
        for(String name : Utils.getConfig().getConfigurationSection("items").getKeys(false)) {
            UUID uuid = null;
            int min = Utils.getInt("items." + name + ".min-amount");
            int max = Utils.getInt("items." + name + ".max-amount");
            // The amount is rerolled on every construction and never saved; only the UUID
            // persists.
            int amount = Utils.getRandomInt(min, max);
            if(data.getString("items." + name) != null) {
                uuid = UUID.fromString(data.getString("items." + name));
            } else {
                uuid = UUID.randomUUID();
            }
            ItemStack item = ItemBuilder.loadItemBuilder(Utils.getConfig(), "items." + name + ".item").build();
            // The size is set before Items tags the stack, so the stored copy carries it.
            item.setAmount(amount);
            items.add(new Items(name, item, amount, uuid));
        }
    }

    public void disableManager() {
        items.forEach(x -> data.set("items." + x.getName(), x.getUUID().toString()));
        Config.save(data, "items.yml");
    }

    public List<Items> getItems() {
        return items;
    }

    public Items getItem(ItemStack item) {
        ItemNBTWrapper wrapper = new ItemNBTWrapper(item);
        // Stacks without the tag are not managed items and yield null.
        if(!wrapper.hasKey("items-uuid")) return null;
        // A malformed tag value makes UUID.fromString throw IllegalArgumentException rather than
        // return null.
        UUID uuid = UUID.fromString(wrapper.getValue("items-uuid"));
        return getItem(uuid);
    }

    public Items getItem(String name) {
        // Name matching ignores case; if two names differ only in case, either may be returned.
        return items.stream().filter(x -> x.getName().equalsIgnoreCase(name)).findAny().orElse(null);
    }

    public Items getItem(UUID uuid) {
        return items.stream().filter(x -> x.getUUID().equals(uuid)).findAny().orElse(null);
    }

}
