// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material { DIAMOND, GOLDEN_APPLE }
