// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.List;

public class Command {
    private TabExecutor executor;

    public void setExecutor(TabExecutor executor) { this.executor = executor; }

    /**
     * Unlike Bukkit's PluginCommand, this checks no permission and prints no usage when the result
     * is false.
     */
    public boolean execute(CommandSender sender, String label, String[] args) { return executor.onCommand(sender, this, label, args); }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) { return executor.onTabComplete(sender, this, alias, args); }
}
