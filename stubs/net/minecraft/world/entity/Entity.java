// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;

public class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    public double x, y, z;
    public float yRot;
    public double[] deltaMovement = {0, 0, 0};
    public int remainingFireTicks;
    public boolean invulnerable, shiftKeyDown, removed;
    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public Direction getDirection() { return Direction.fromYRot(yRot); }

    /**
     * Only sets coordinates; Minecraft's also moves passengers and updates tracking.
     */
    public void teleportTo(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new double[] {x, y, z}; }
    public UUID getUUID() { return uuid; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void clearFire() { remainingFireTicks = 0; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public CompoundTag getPersistentData() { return persistentData; }
}
