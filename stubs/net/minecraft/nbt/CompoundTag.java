// Stand-in for Minecraft's CompoundTag, holding UUIDs.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
    /**
     * Stores the UUID object, not Minecraft's four-int array.
     */
    public void putUUID(String key, UUID value) { put(key, value); }
    public boolean hasUUID(String key) { return get(key) instanceof UUID; }
    public UUID getUUID(String key) { return (UUID) get(key); }
}
