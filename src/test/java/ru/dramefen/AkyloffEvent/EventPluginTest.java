/*
 * Drives the plugin end to end. Each test starts a StandInServer that loads the compiled plugin
 * from target/classes with a temporary data folder, sends it console lines through run and
 * compares the printed text. Admin at 100 64 200 is made op and starts the event, while Bob at 0
 * 64 0 is not op, so Bob's lines carry the broadcasts. Each new server replaces the static Bukkit
 * server and plugin, and the event's static active flag is reset first.
 */
package ru.dramefen.AkyloffEvent;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.regex.*;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import ru.dramefen.AkyloffEvent.tools.Utils;

class EventPluginTest {
    @TempDir
    File folder;
    /**
     * Collects everything the server prints. run clears it first, so startup output can only be
     * read before the first run.
     */
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    StandInServer server;

    @BeforeEach
    void start() throws Exception {
        EventManager.setActiv(false); // static: a new server starts with none
        server = new StandInServer(folder, new File("target/classes"), new PrintStream(out, true));
    }

    Path file(String name) {
        return folder.toPath().resolve("plugins/AkyloffEvent/" + name);
    }

    String run(String... lines) {
        out.reset();
        for (String line : lines) server.run(line);
        return out.toString();
    }

    /** How far the point told to Bob lies from Admin's 100 64 200, on X and on Z. */
    static int shift(String text) {
        // Takes the first [Bob] line. The greedy .* picks the last "x 64 z" on that line, and only
        // digits match, so negative coordinates fail.
        Matcher point = Pattern.compile("\\[Bob] .* (\\d+) 64 (\\d+)").matcher(text);
        assertTrue(point.find(), text);
        // X and Z must move by the same amount. Bob told 350 64 450 passes, because 450 - 100 =
        // 350, and the result is 250.
        assertEquals(point.group(1), Integer.parseInt(point.group(2)) - 100 + "");
        return Integer.parseInt(point.group(1)) - 100;
    }

    int startEvent() {
        return shift(run("join Admin 100 64 200", "join Bob 0 64 0", "op Admin", "as Admin akyloffevent start"));
    }

    @Test
    void startUpPrintsBannerAndWritesConfig() {
        assertTrue(out.toString().contains("Version 1.0"));
        assertTrue(Files.isRegularFile(file("config.yml")));
    }

    @Test
    void startTellsAPointNearTheAdmin() throws IOException {
        assertEquals("[console] [Event] Players only.\n", run("as console akyloffevent start"));
        int r = startEvent();
        assertTrue(r >= 100 && r <= 500 && out.toString().contains("[Admin] [Event] Started."), out.toString());
        // Bob lacks the permission, an extra word makes start fail into its usage line, and a
        // second start is refused while the event runs.
        assertEquals("[Bob] [Event] No permission.\n[Admin] [Event] /akyloffevent start\n[Admin] [Event] Already running.\n",
                run("as Bob akyloffevent start", "as Admin akyloffevent start now", "as Admin akyloffevent start"));
    }

    @Test
    void coordsRepeatUntilTheTimeRunsOut() throws IOException {
        int r = startEvent();
        // The next point arrives at tick 1200 and lies twice as far out as the first.
        assertEquals("", run("tick 1199"));
        assertEquals(2 * r, shift(run("tick 1")));
        // By tick 12000 the event times out with its message, and nothing is printed after that.
        assertTrue(run("tick 10800").contains("[Bob] Nobody killed Admin."));
        assertEquals("", run("tick 1200"));
        // Turns the "&6Nobody" list entry into a YAML comment, to check that the timeout still
        // ends the event once that entry is gone.
        Files.writeString(file("config.yml"), Files.readString(file("config.yml")).replace("- '&6Nobody", "#"));
        startEvent();
        run("as console akyloffevent reload", "tick 12000");
        assertFalse(EventPlugin.getEventManager().isActiv());
    }

    @Test
    void endStopsTheEventAndItsTimers() {
        startEvent();
        assertTrue(run("as Admin akyloffevent end").endsWith("[Bob] Admin ended the event.\n[Admin] [Event] Ended.\n"));
        // Ticks after the end print nothing, so the event's timers are gone.
        assertEquals("[Admin] [Event] Not running.\n", run("tick 12000", "as Admin akyloffevent end"));
    }

    @Test
    void adminQuitEndsTheEvent() {
        startEvent();
        assertEquals("", run("join Carl 0 64 0", "quit Carl"));
        assertTrue(run("quit Admin").endsWith("[Bob] Admin left.\n"));
        assertEquals("", run("tick 12000"));
        assertFalse(EventPlugin.getEventManager().isActiv());
    }

    @Test
    void killerOfTheAdminGetsTheRewards() {
        startEvent();
        // Bob dying, or Admin dying with no killer, prints nothing; only Bob killing Admin is
        // announced.
        assertEquals("", run("kill Bob Admin", "kill Admin"));
        assertTrue(run("kill Admin Bob").endsWith("[Bob] Bob killed Admin!\n"));
        assertEquals("", run("tick 12000"));
        assertFalse(EventPlugin.getEventManager().isActiv());
        var rewards = Bukkit.getOnlinePlayers().stream().filter(p -> p.getName().equals("Bob")).findAny().get().getInventory();
        // Bob gets two reward stacks, and each amount must lie within its item's min-amount and
        // max-amount in the config.
        assertEquals(2, rewards.size());
        for (ItemStack reward : rewards) {
            String path = "items." + EventPlugin.getItemsManager().getItem(reward).getName();
            int amount = reward.getAmount();
            assertTrue(amount >= Utils.getInt(path + ".min-amount") && amount <= Utils.getInt(path + ".max-amount"), path + " " + amount);
        }
    }

    @Test
    void reloadUsesTheChangedConfig() throws IOException {
        Path config = file("config.yml");
        Files.writeString(config, Files.readString(config).replace("Players only.", "Not for you."));
        assertEquals("[console] [Event] Reloaded.\n[console] [Event] Not for you.\n", run("as console akyloffevent reload", "as console akyloffevent end"));
    }

    @Test
    void itemIdsAreKeptAcrossRestarts() throws Exception {
        // The UUID given to diamonds must be written to items.yml on stop and read back by a new
        // server that uses the same folder.
        String id = EventPlugin.getItemsManager().getItem("diamonds").getUUID().toString();
        server.stop();
        assertTrue(Files.readString(file("items.yml")).contains("diamonds: " + id));
        start();
        assertEquals(id, EventPlugin.getItemsManager().getItem("diamonds").getUUID().toString());
    }

    @Test
    void usageAndCompletionListTheAllowedSubcommands() {
        // The console is op, so all three subcommands are listed in registration order.
        String usage = "[console] [Event] /akyloffevent start\n[console] [Event] /akyloffevent end\n[console] [Event] /akyloffevent reload\n";
        assertEquals(usage, run("as console akyloffevent foo"));
        // Bob is not op, so he gets no usage lines and an empty completion; a "" word stands for
        // an empty argument.
        assertEquals("[start, end, reload]\n[reload]\n[]\n", run("join Bob 0 64 0", "as Bob akyloffevent", "tab console akyloffevent \"\"", "tab console akyloffevent re", "tab Bob akyloffevent \"\""));
    }
}
