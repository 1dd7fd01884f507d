// Stand-in for Mojang's MapCodec; the stand-in world never serialises blocks.
package com.mojang.serialization;

public class MapCodec<A> {
}
