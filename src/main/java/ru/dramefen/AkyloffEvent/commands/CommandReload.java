/*
 * The reload subcommand rereads config.yml from disk for anyone holding akyloffevent.reload and
 * reports success; it never returns false. Its usage text is read from the config on every call.
 * CommandManager matches only command(), not aliases(), when it looks up a subcommand.
 */
package ru.dramefen.AkyloffEvent.commands;

import java.util.List;

import org.bukkit.command.CommandSender;

import ru.dramefen.AkyloffEvent.EventPlugin;
import ru.dramefen.AkyloffEvent.tools.Utils;

public class CommandReload implements CommandSub {
    @Override
    public boolean execute(CommandSender sender, String[] args) {
        // Runs before the reply, so the confirmation text already comes from the reloaded file.
        EventPlugin.getAkyloffPlugin().reloadConfig();
        Utils.sendMessage(sender, Utils.getMessage("reload.successfully"));
        return true;
    }

    @Override
    public List<String> tab(CommandSender sender, String[] args) {
        return null;
    }

    @Override
    public String command() {
        return "reload";
    }

    @Override
    public List<String> aliases() {
        return null;
    }

    @Override
    public String permission() {
        return "akyloffevent.reload";
    }

    @Override
    public String description() {
        return Utils.getMessage("reload.usage");
    }
}
