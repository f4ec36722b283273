// Stand-in for Minecraft: the server prints each packet it receives.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
    public void send(Object packet) { System.out.println("server received " + packet); }
}
