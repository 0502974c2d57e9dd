// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.io.PrintStream;
import org.bukkit.ChatColor;

public class CommandSender {
    private final String name;
    private final PrintStream out;
    private boolean op;

    public CommandSender(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public String getName() { return name; }

    public void sendMessage(String text) { out.println("[" + name + "] " + ChatColor.stripColor(text)); }

    /**
     * Any permission here equals op status; Bukkit also applies permission defaults and individual
     * grants.
     */
    public boolean hasPermission(String permission) { return op; }

    public void setOp(boolean op) { this.op = op; }
}
