// Stand-in for Minecraft's CommandSourceStack: the level a command runs in.
package net.minecraft.commands;

import net.minecraft.server.level.*;

public record CommandSourceStack(ServerLevel level) {
    public CommandSourceStack withLevel(ServerLevel level) { return new CommandSourceStack(level); }
}
