// Stand-in for a Minecraft server: runs one plug-in jar and the console lines that README lists.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    final PluginManager pluginManager = new PluginManager();
    final BukkitScheduler scheduler = new BukkitScheduler();
    final Map<String, Player> players = new LinkedHashMap<>();
    final CommandSender console;
    private final PrintStream out;
    private final JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), new File(args[0]), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) server.run(line);
        server.stop();
    }

    public StandInServer(File folder, File pluginFile, PrintStream out) throws Exception {
        this.out = out;
        console = new CommandSender("console", out);
        console.setOp(true);
        Bukkit.server = this;
        ClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        Map<String, Command> commands = new HashMap<>();
        ((Map<?, ?>) yml.get("commands")).keySet().forEach(name -> commands.put((String) name, new Command()));
        String name = (String) yml.get("name");
        plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new JavaPlugin.Description(name, "" + yml.get("version")), new File(folder, "plugins/" + name), commands);
        plugin.onEnable();
    }

    public void run(String line) {
        String[] words = line.split(" ");
        try {
            switch (words[0]) {
                case "join" -> players.put(words[1], new Player(words[1], new Location(Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Double.parseDouble(words[4])), out));
                case "op" -> players.get(words[1]).setOp(true);
                case "as", "tab" -> {
                    CommandSender sender = words[1].equals("console") ? console : players.get(words[1]);
                    Command command = plugin.getCommand(words[2]);
                    String[] args = Arrays.stream(words, 3, words.length).map(arg -> arg.equals("\"\"") ? "" : arg).toArray(String[]::new);
                    if (words[0].equals("as")) command.execute(sender, words[2], args);
                    else out.println(command.tabComplete(sender, words[2], args));
                }
                case "quit" -> {
                    pluginManager.callEvent(new PlayerQuitEvent(players.get(words[1])));
                    players.remove(words[1]);
                }
                case "kill" -> {
                    players.get(words[1]).setKiller(words.length > 2 ? players.get(words[2]) : null);
                    pluginManager.callEvent(new PlayerDeathEvent(players.get(words[1])));
                }
                case "tick" -> {
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) scheduler.tick();
                }
                case "inv" -> players.get(words[1]).getInventory().forEach(out::println);
            }
        } catch (Exception e) {
            // Bukkit would log a command error and tell the sender; here every stack trace goes
            // into the same output that the tests read.
            e.printStackTrace(out);
        }
    }

    public void stop() { plugin.onDisable(); }
}
