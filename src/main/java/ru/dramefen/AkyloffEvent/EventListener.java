/*
 * Ends a running event when the player stored as data.admin in data.yml quits or is killed by
 * another player. Each case broadcasts a configured message to everyone online and cancels the two
 * scheduled tasks started by CommandStart. A kill also hands the killer every item listed under
 * the items section.
 */
package ru.dramefen.AkyloffEvent;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import ru.dramefen.AkyloffEvent.commands.CommandStart;
import ru.dramefen.AkyloffEvent.items.Items;
import ru.dramefen.AkyloffEvent.tools.Config;
import ru.dramefen.AkyloffEvent.tools.Utils;

public class EventListener implements Listener {
    /**
     * Fetched once when the listener is built, and both handlers compare player names against its
     * data.admin entry.
     */
    FileConfiguration data = Config.getFile("data.yml");

    @EventHandler
    public void leave(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        if(EventPlugin.getEventManager().isActiv() && p.getName().equals(this.data.getString("data.admin"))) {
            EventManager.setActiv(false);
            for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
                List<String> broadcast = Utils.getStringList("broadcast.leave");
                broadcast.forEach(x -> Utils.sendMessageNoPrefix(onlinePlayer, x.replace("%player%", p.getName())));
                Bukkit.getScheduler().cancelTask(CommandStart.getStartId());
                Bukkit.getScheduler().cancelTask(CommandStart.getEndId());
            }
        }
    }
    @EventHandler
    public void kill(PlayerDeathEvent e) {
        Player deathPlayer = e.getEntity();
        Player killer = e.getEntity().getKiller();
        // A death with no player killer, or the death of anyone but the stored admin, leaves the
        // event running.
        if(killer != null && EventPlugin.getEventManager().isActiv() && deathPlayer.getName().equals(this.data.getString("data.admin"))) {
            EventManager.setActiv(false);
            for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
                List<String> broadcast = Utils.getStringList("broadcast.kill");
                broadcast.forEach(x -> Utils.sendMessageNoPrefix(onlinePlayer, x.replace("%player%", deathPlayer.getName()).replace("%killer%", killer.getName())));
            }
            Bukkit.getScheduler().cancelTask(CommandStart.getStartId());
            Bukkit.getScheduler().cancelTask(CommandStart.getEndId());
            // Each key under items is looked up in the item manager and its item is given to the
            // killer, so the reward list follows the config.
            for (String name : Utils.getSection("items")) {
                Items items = EventPlugin.getItemsManager().getItem(name);
                Utils.giveItem(killer, items.getItem());
            }
        }
    }
}
