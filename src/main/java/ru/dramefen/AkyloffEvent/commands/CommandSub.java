/*
 * Contract for each subcommand registered with CommandManager: execution, tab completion, name,
 * aliases, permission and description text.
 */
package ru.dramefen.AkyloffEvent.commands;

import java.util.List;

import org.bukkit.command.CommandSender;

public interface CommandSub {
    boolean execute(CommandSender sender, String[] args);

    List<String> tab(CommandSender sender, String[] args);

    String command();

    List<String> aliases();

    String permission();

    String description();
}
