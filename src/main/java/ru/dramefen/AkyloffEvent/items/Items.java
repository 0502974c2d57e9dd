/*
 * Pairs a config name with an item stack tagged under "items-uuid" with its UUID, the tag
 * ItemManager reads to map stacks back.
 */
package ru.dramefen.AkyloffEvent.items;

import java.util.UUID;

import org.bukkit.inventory.ItemStack;

public class Items {

    private String name;
    private ItemStack item;
    private UUID uuid;
    private int amount;

    public Items(String name, ItemStack item, int amount, UUID uuid) {
        this.name = name;
        this.uuid = uuid;
        this.amount = amount;
        ItemNBTWrapper wrapper = new ItemNBTWrapper(item);
        wrapper.setNBT("items-uuid", this.uuid.toString());
        // The stored stack is the wrapper's result, not the argument, so callers should use
        // getItem for the tagged stack.
        this.item = wrapper.getItem();
    }

    public String getName() {
        return name;
    }
 
    public ItemStack getItem() {
        return item;
    }

    public int getAmount() {
        return amount;
    }

    public String getDisplayName() {
        if(getItem().hasItemMeta() && getItem().getItemMeta().hasDisplayName()) {
            return getItem().getItemMeta().getDisplayName();
        } else {
            // Without a custom display name, the material's enum name is shown instead.
            return getItem().getType().name();
        }
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setAmount(int amount) {
        // Only the recorded amount changes; the stored stack's size stays as it was.
        this.amount = amount;
    }

}
