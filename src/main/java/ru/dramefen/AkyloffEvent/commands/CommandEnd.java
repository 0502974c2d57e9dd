/*
 * Handles the end subcommand, letting a player stop a running event early. It broadcasts the end
 * message naming that player to all online players, cancels the coordinate timer and the timeout
 * task started by CommandStart, and clears the active flag.
 */
package ru.dramefen.AkyloffEvent.commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.dramefen.AkyloffEvent.EventManager;
import ru.dramefen.AkyloffEvent.EventPlugin;
import ru.dramefen.AkyloffEvent.tools.Utils;

public class CommandEnd implements CommandSub {
    @Override
    public boolean execute(CommandSender sender, String[] args) {
        // Any argument makes the call return false without doing anything.
        if (args.length > 0) return false;

        // Only players may end the event, and the console gets the no-player message instead.
        if(!(sender instanceof Player)) {
            Utils.sendMessage(sender, Utils.getMessage("no-player"));
            return true;
        }

        EventManager event = EventPlugin.getEventManager();
        if (!event.isActiv()) {
            Utils.sendMessage(sender, Utils.getMessage("end.no-need"));
            return true;
        }
        for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
            List<String> broadcast = Utils.getStringList("broadcast.end");
            broadcast.forEach(x -> Utils.sendMessageNoPrefix(onlinePlayer, x.replace("%player%", sender.getName())));
        }
        // Both ids come from the most recent start, and cancelling them stops further coordinate
        // broadcasts and the no-kill timeout.
        Bukkit.getScheduler().cancelTask(CommandStart.getStartId());
        Bukkit.getScheduler().cancelTask(CommandStart.getEndId());
        Utils.sendMessage(sender, Utils.getMessage("end.successfully"));
        EventManager.setActiv(false);
        return true;
    }

    @Override
    public List<String> tab(CommandSender sender, String[] args) {
        return null;
    }

    @Override
    public String command() {
        return "end";
    }

    @Override
    public List<String> aliases() {
        return null;
    }

    @Override
    public String permission() {
        return "akyloffevent.end";
    }

    @Override
    public String description() {
        return Utils.getMessage("end.usage");
    }
}
