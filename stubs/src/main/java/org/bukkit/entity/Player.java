// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
    private final Location location;
    private final Inventory inventory = new Inventory();
    private Player killer;

    public Player(String name, Location location, PrintStream out) {
        super(name, out);
        this.location = location;
    }

    public Location getLocation() { return location.clone(); }

    public Inventory getInventory() { return inventory; }

    public Player getKiller() { return killer; }

    public void setKiller(Player killer) { this.killer = killer; }

    public static class Inventory extends ArrayList<ItemStack> {
        /**
         * Appends one copy per call; Bukkit merges stacks and has a fixed number of slots.
         */
        public void addItem(ItemStack item) { add(item.clone()); }
    }
}
