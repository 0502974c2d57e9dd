/*
 * Acts as the plugin entry point. On enable it stores itself and creates the event and item
 * managers as static singletons reached through the getters. It then registers the start, end and
 * reload subcommands on the akyloffevent command and registers the event listener. On disable it
 * shuts down the item manager.
 */
package ru.dramefen.AkyloffEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import ru.dramefen.AkyloffEvent.commands.CommandEnd;
import ru.dramefen.AkyloffEvent.commands.CommandManager;
import ru.dramefen.AkyloffEvent.commands.CommandReload;
import ru.dramefen.AkyloffEvent.commands.CommandStart;
import ru.dramefen.AkyloffEvent.items.ItemManager;
import ru.dramefen.AkyloffEvent.tools.Logger;

public class EventPlugin extends JavaPlugin {
    /**
     * Set first in onEnable, since CommandStart schedules its tasks against this instance.
     */
    private static EventPlugin akyloffPlugin;
    private CommandManager commandManager;

    private static EventManager eventManager;
    private static ItemManager itemManager;

    public static EventPlugin getAkyloffPlugin() {
        return akyloffPlugin;
    }

    public static EventManager getEventManager() {
        return eventManager;
    }

    public static ItemManager getItemsManager() {
        return itemManager;
    }

    public void onEnable() {
        akyloffPlugin = this;
        try {
            // If this constructor throws, only the stack trace is printed and getEventManager then
            // returns null.
            eventManager = new EventManager();
        }catch (Exception e) {
            e.printStackTrace();
        }
        saveDefaultConfig();
        itemManager = new ItemManager();

        Logger.empty("");
        Logger.empty("&a| &fPlugin &eAkyloffEvent &8- &fVersion &e" + getDescription().getVersion());
        Logger.empty("&a| &fDeveloper &eexamplecoder &8- &evk.com/examplecoder");
        Logger.empty("");
        commandManager = new CommandManager();
        commandManager.register(new CommandStart());
        commandManager.register(new CommandEnd());
        commandManager.register(new CommandReload());
        // Routes every akyloffevent command to the command manager holding the three subcommands
        // registered above.
        getCommand("akyloffevent").setExecutor(commandManager);
        Bukkit.getPluginManager().registerEvents(new EventListener(), this);
        String pluginprefix = JavaPlugin.getProvidingPlugin(getClass()).getName();
        Bukkit.getConsoleSender().sendMessage("§r[" + pluginprefix + "] " + "§r" + "Слито §eлучшим майнкрафт форумом §7- §ahttps://leakforum.example/" + '§' + 'r');
    }

    public void onDisable() {
        getItemsManager().disableManager();
    }
}
