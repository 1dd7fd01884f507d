// Stand-in for Minecraft's client: local player and camera type.
package net.minecraft.client;

import net.minecraft.world.entity.player.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public final Options options = new Options();

    public enum CameraType {
        /**
         * Unlike Minecraft, which also has THIRD_PERSON_FRONT, this stub has two.
         */
        FIRST_PERSON, THIRD_PERSON_BACK;
        public boolean isFirstPerson() { return this == FIRST_PERSON; }
    }

    public static class Options {
        public CameraType cameraType = CameraType.FIRST_PERSON;
        public CameraType getCameraType() { return cameraType; }
    }

    public static Minecraft getInstance() { return INSTANCE; }
}
