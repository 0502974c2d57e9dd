/*
 * Static helpers over the plugin's main config and over message sending. Each getter asks the
 * plugin for its config on every call, so values follow the latest reloadConfig. Messages live
 * under "messages.", and sendMessage puts messages.prefix in front of the text before translating
 * & codes.
 */
package ru.dramefen.AkyloffEvent.tools;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import ru.dramefen.AkyloffEvent.EventPlugin;

public class Utils {
    public static FileConfiguration getConfig() {
        return EventPlugin.getAkyloffPlugin().getConfig();
    }

    public static int getInt(String path) {
        return getConfig().getInt(path);
    }

    public static List<String> getStringList(String path) {
        return getConfig().getStringList(path);
    }

    public static Set<String> getSection(String path) {
        // Returns only direct child keys, and throws NullPointerException when the path is not a
        // section, since getConfigurationSection then gives null.
        return getConfig().getConfigurationSection(path).getKeys(false);
    }

    public static String getMessage(String key) {
        return getConfig().getString("messages." + key);
    }

    public static void sendMessage(CommandSender sender, String text) {
        // The prefix is joined before translation, so its codes are translated too; a missing
        // prefix becomes the text "null".
        sendMessageNoPrefix(sender, getMessage("prefix") + text);
    }

    public static void sendMessageNoPrefix(CommandSender sender, String text) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', text));
    }

    public static void giveItem(Player player, ItemStack item) {
        player.getInventory().addItem(item);
    }

    public static int getRandomInt(int min, int max) {
        // nextInt leaves out its upper bound, so max + 1 makes max reachable. For example, (1, 3)
        // yields 1, 2 or 3, and a min greater than max throws.
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
