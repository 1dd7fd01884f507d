// Stand-in for Minecraft's Player, in survival or creative.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    /**
     * Set directly here; Minecraft derives it from the game mode.
     */
    public boolean creative;
    public Player(Level level) { super(level); }
    public boolean isCreative() { return creative; }
}
