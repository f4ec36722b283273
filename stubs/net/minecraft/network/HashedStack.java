// Stand-in for Minecraft.
package net.minecraft.network;

public enum HashedStack { EMPTY }
