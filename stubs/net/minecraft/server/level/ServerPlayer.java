// Stand-in for Minecraft's server-side player, online from the start.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;

    public ServerPlayer(MinecraftServer server, String name) {
        super(name);
        this.server = server;
        // Unlike Minecraft, creating the player puts it online.
        server.m_6846_().players.add(this);
    }

    public MinecraftServer m_20194_() {
        return server;
    }
}
