// Stand-in for Minecraft's TagKey: membership read from the mod's tag files.
package net.minecraft.tags;

import java.io.*;

import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(Registry<T> registry, ResourceLocation location) {
    public static <T> TagKey<T> create(Registry<T> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /**
     * Minecraft's TagKey has no such check; here each call rereads the tag file.
     */
    public boolean contains(T value) {
        InputStream in = TagKey.class.getClassLoader().getResourceAsStream(
                "data/" + location.namespace() + "/tags/" + registry.name + "/" + location.path() + ".json");
        if (in == null) return false;
        String id = String.valueOf(registry.getKey(value));
        for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) {
            if ((e.isJsonObject() ? e.getAsJsonObject().get("id") : e).getAsString().equals(id)) return true;
        }
        return false;
    }
}
