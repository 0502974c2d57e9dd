// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static StandInServer server;

    public static PluginManager getPluginManager() { return server.pluginManager; }

    public static BukkitScheduler getScheduler() { return server.scheduler; }

    public static CommandSender getConsoleSender() { return server.console; }

    /**
     * Returns Collection<Player> in this stub, unlike Bukkit's Collection<? extends Player>.
     */
    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
}
