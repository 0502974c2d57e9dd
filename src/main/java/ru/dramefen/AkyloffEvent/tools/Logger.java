/*
 * Sends text to the server console with & colour codes translated but without the message prefix.
 */
package ru.dramefen.AkyloffEvent.tools;

import org.bukkit.Bukkit;

public class Logger {
    public static void empty(String text) {
        Utils.sendMessageNoPrefix(Bukkit.getConsoleSender(), text);
    }
}
