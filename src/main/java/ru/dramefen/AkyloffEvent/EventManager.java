/*
 * Holds one static flag for whether an event is running, so every instance shares it; setActiv
 * returns the value it stored.
 */
package ru.dramefen.AkyloffEvent;

public class EventManager {
    private static boolean isActiv;

    public EventManager() throws Exception {
    }

    public boolean isActiv() {
        return isActiv;
    }

    public static boolean setActiv(boolean active) {
        isActiv = active;
        return active;
    }
}
