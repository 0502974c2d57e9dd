/*
 * Handles the start subcommand. It announces a point randomly offset from the starting player's
 * position, marks the event active, and schedules two tasks: a repeating one that keeps moving and
 * announcing the point, and a one-shot timeout that ends the event. The starting player's name is
 * saved as data.admin so EventListener can end the event when that player quits or is killed.
 */
package ru.dramefen.AkyloffEvent.commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import ru.dramefen.AkyloffEvent.EventManager;
import ru.dramefen.AkyloffEvent.EventPlugin;
import ru.dramefen.AkyloffEvent.tools.Config;
import ru.dramefen.AkyloffEvent.tools.Utils;

public class CommandStart implements CommandSub {
    /**
     * Scheduler ids of the repeating coordinate task and the timeout task, kept static so
     * CommandEnd and EventListener can cancel them; each start overwrites them.
     */
    private static int startid;
    private static int endid;

    public static int getStartId() {
        return startid;
    }

    public static int getEndId() {
        return endid;
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        if (args.length > 0) return false;

        if(!(sender instanceof Player)) {
            Utils.sendMessage(sender, Utils.getMessage("no-player"));
            return true;
        }

        EventManager event = EventPlugin.getEventManager();
        Player p = (Player)sender;
        Location loc = p.getLocation();

        int mn = Utils.getInt("min");
        int mx = Utils.getInt("max");
        int r = Utils.getRandomInt(mn, mx);
        // The same random r is added to both x and z, so the point moves diagonally: at x=100,
        // z=200 with r=50 the first announced block is 150, 250. This runs before the active
        // check.
        loc.add(r, 0.0D, r);

        if (event.isActiv()) {
            Utils.sendMessage(sender, Utils.getMessage("start.no-need"));
            return true;
        }

        for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
            List<String> broadcast = Utils.getStringList("broadcast.start");
            broadcast.forEach(x -> Utils.sendMessageNoPrefix(onlinePlayer, x.replace("%player%", p.getName()).replace("%x%", String.valueOf(loc.getBlock().getX())).replace("%z%", String.valueOf(loc.getBlock().getZ())).replace("%y%", String.valueOf(loc.getBlock().getY()))));
        }
        Utils.sendMessage(p, Utils.getMessage("start.successfully"));
        EventManager.setActiv(true);
        // The lambda shares the same mutable loc, so each run adds r again: continuing the
        // example, later announcements read 200, 300 then 250, 350. Runs are delay-message seconds
        // apart at 20 ticks per second, so 30 becomes 600 ticks.
        startid = Bukkit.getScheduler().runTaskTimer(EventPlugin.getAkyloffPlugin(), () -> {
            loc.add(r, 0.0D, r);
            for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
                List<String> broadcast = Utils.getStringList("broadcast.coords");
                broadcast.forEach(x -> Utils.sendMessageNoPrefix(onlinePlayer, x.replace("%player%", p.getName()).replace("%x%", String.valueOf(loc.getBlock().getX())).replace("%z%", String.valueOf(loc.getBlock().getZ())).replace("%y%", String.valueOf(loc.getBlock().getY()))));
            }
        }, Utils.getInt("delay-message") * 20L, Utils.getInt("delay-message") * 20L).getTaskId();
        // Fires after time seconds unless the event was ended first, which cancels it; it
        // broadcasts no-kill, stops the coordinate task and clears the active flag.
        endid = Bukkit.getScheduler().runTaskLater(EventPlugin.getAkyloffPlugin(), () -> {
            for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
                List<String> broadcast = Utils.getStringList("broadcast.no-kill");
                broadcast.forEach(x -> {
                    Utils.sendMessageNoPrefix(onlinePlayer, x.replace("%player%", p.getName()));
                });
            }
            Bukkit.getScheduler().cancelTask(getStartId());
            Bukkit.getScheduler().cancelTask(getEndId());
            EventManager.setActiv(false);
        }, Utils.getInt("time") * 20L).getTaskId();

        FileConfiguration data = Config.getFile("data.yml");
        data.set("data.admin", p.getName());
        Config.save(data, "data.yml");
        return true;
    }

    @Override
    public List<String> tab(CommandSender sender, String[] args) {
        return null;
    }

    @Override
    public String command() {
        return "start";
    }

    @Override
    public List<String> aliases() {
        return null;
    }

    @Override
    public String permission() {
        return "akyloffevent.start";
    }

    @Override
    public String description() {
        return Utils.getMessage("start.usage");
    }
}
