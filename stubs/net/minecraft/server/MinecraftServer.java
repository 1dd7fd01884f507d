// Stand-in for Minecraft's server: commands performed, advancements from the mod's data.
package net.minecraft.server;

import java.io.*;
import java.util.*;

import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.commands.*;
import net.minecraft.resources.*;

public class MinecraftServer {
    public final List<String> commandsPerformed = new ArrayList<>();

    public class Commands {
        public void performPrefixedCommand(CommandSourceStack source, String command) { commandsPerformed.add(command); }
    }

    public static class ServerAdvancementManager {
        public AdvancementHolder get(ResourceLocation id) {
            InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(
                    "data/" + id.namespace() + "/advancement/" + id.path() + ".json");
            return in == null ? null : new AdvancementHolder(id,
                    JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("criteria").keySet());
        }
    }

    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(); }
    public Commands getCommands() { return new Commands(); }
    public ServerAdvancementManager getAdvancements() { return new ServerAdvancementManager(); }
}
