// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {
    private double x, y, z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    /**
     * The coordinates are floored as in Bukkit, but the block here has no world.
     */
    public Block getBlock() { return new Block((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    @Override
    public Location clone() { return new Location(x, y, z); }

    public record Block(int getX, int getY, int getZ) {}
}
