/*
 * Dispatches one top-level command to registered subcommands, picking one by the first argument
 * without regard to case. A missing or unknown first word lists the description of every
 * subcommand the sender may use. A known subcommand is checked for its permission and then run
 * with the remaining arguments. If it returns false, its description is printed as usage. Tab
 * completion offers permitted names for the first word and hands later words to the named
 * subcommand, and onCommand returns true in every case, so Bukkit never adds the plugin.yml usage.
 */
package ru.dramefen.AkyloffEvent.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;

import ru.dramefen.AkyloffEvent.tools.Utils;

public class CommandManager implements TabExecutor {
    /**
     * Kept in registration order, which is the order of both the usage listing and the
     * completions.
     */
    private final List<CommandSub> commands = new ArrayList<>();

    public void register(CommandSub command) {
        commands.add(command);
    }

    private List<CommandSub> allowed(CommandSender sender) {
        return commands.stream().filter(command -> sender.hasPermission(command.permission())).collect(Collectors.toList());
    }

    private CommandSub find(String name) {
        return commands.stream().filter(command -> command.command().equalsIgnoreCase(name)).findAny().orElse(null);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        CommandSub command = args.length == 0 ? null : find(args[0]);
        if (command == null) {
            allowed(sender).forEach(allowed -> Utils.sendMessage(sender, allowed.description()));
        } else if (!sender.hasPermission(command.permission())) {
            Utils.sendMessage(sender, Utils.getMessage("no-permission"));
        } else if (!command.execute(sender, Arrays.copyOfRange(args, 1, args.length))) {
            Utils.sendMessage(sender, command.description());
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
        CommandSub command = find(args[0]);
        if (args.length > 1) return command == null ? null : command.tab(sender, Arrays.copyOfRange(args, 1, args.length));
        // The typed word is lowercased before the prefix test, so "RE" still offers "reload";
        // registered names are compared as they are.
        return allowed(sender).stream().map(CommandSub::command).filter(name -> name.startsWith(args[0].toLowerCase())).collect(Collectors.toList());
    }
}
