// Stand-in for Minecraft's ItemEntity: a dropped stack that ages and despawns.
package net.minecraft.world.entity.item;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    private static final int UNLIMITED = -32768;
    private final ItemStack item;
    private UUID thrower;
    public int age;
    public final int lifespan;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        teleportTo(x, y, z);
        this.item = item;
        this.lifespan = item.getItem().getEntityLifespan(item, level);
    }

    public void setThrower(Entity thrower) { this.thrower = thrower.getUUID(); }
    public Entity getOwner() { return thrower == null ? null : level().getPlayerByUUID(thrower); }
    public void setUnlimitedLifetime() { age = UNLIMITED; }

    public void tick() {
        // No movement, gravity or void damage here, unlike Minecraft; only the update hook and
        // ageing.
        if (!item.getItem().onEntityItemUpdate(item, this) && age != UNLIMITED && ++age >= lifespan) removed = true;
    }
}
