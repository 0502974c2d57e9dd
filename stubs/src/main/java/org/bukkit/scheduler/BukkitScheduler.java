// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final Map<Integer, Task> tasks = new TreeMap<>();
    private int lastId;
    private long now;

    /**
     * A period of 0 here means the task runs once, while Bukkit turns a timer period of 0 into
     * every tick.
     */
    public Task runTaskTimer(JavaPlugin plugin, Runnable run, long delay, long period) {
        Task task = new Task(++lastId, run, period, now + Math.max(1, delay));
        tasks.put(task.getTaskId, task);
        return task;
    }

    public Task runTaskLater(JavaPlugin plugin, Runnable run, long delay) { return runTaskTimer(plugin, run, delay, 0); }

    public void cancelTask(int id) { tasks.remove(id); }

    public void tick() {
        now++;
        for (Task task : List.copyOf(tasks.values())) {
            if (task.next != now || !tasks.containsKey(task.getTaskId)) continue;
            if (task.period > 0) tasks.put(task.getTaskId, new Task(task.getTaskId, task.run, task.period, now + task.period));
            else tasks.remove(task.getTaskId);
            task.run.run();
        }
    }

    public record Task(int getTaskId, Runnable run, long period, long next) {}
}
