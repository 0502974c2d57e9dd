// Stand-in for the Bukkit API.
package org.bukkit;

public final class ChatColor {
    public static String translateAlternateColorCodes(char code, String text) {
        // Bukkit also lowercases the code letter and accepts x; this stub does neither.
        return text.replaceAll(code + "(?=[0-9a-fk-orA-FK-OR])", "§");
    }

    public static String stripColor(String text) { return text.replaceAll("§[0-9a-fk-orA-FK-OR]", ""); }
}
