// Stand-in for Minecraft's server: its overworld, commands performed, advancements from the mod's data.
package net.minecraft.server;

import java.io.*;
import java.util.*;

import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.commands.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
    public final ServerLevel overworld = new ServerLevel(this);
    public final List<Map.Entry<ServerLevel, String>> commandsPerformed = new ArrayList<>();

    public class Commands {
        /**
         * Only records the level and the command text; unlike Minecraft, nothing runs.
         */
        public void performPrefixedCommand(CommandSourceStack source, String command) { commandsPerformed.add(Map.entry(source.level(), command)); }
    }

    public static class ServerAdvancementManager {
        public AdvancementHolder get(ResourceLocation id) {
            InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(
                    "data/" + id.namespace() + "/advancement/" + id.path() + ".json");
            return in == null ? null : new AdvancementHolder(id,
                    JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("criteria").keySet());
        }
    }

    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(overworld); }
    public Commands getCommands() { return new Commands(); }
    public ServerAdvancementManager getAdvancements() { return new ServerAdvancementManager(); }
}
