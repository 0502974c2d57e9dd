package ru.dramefen.AkyloffEvent.tools;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Logger {
    public static void empty(String text) {
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', text));
    }
}
