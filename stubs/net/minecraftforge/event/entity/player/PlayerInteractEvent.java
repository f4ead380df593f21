// Stand-in for Forge's interaction events.
package net.minecraftforge.event.entity.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    public static class RightClickItem extends PlayerEvent {
        private final ItemStack stack;

        public RightClickItem(Player player, ItemStack stack) {
            super(player);
            this.stack = stack;
        }

        public ItemStack getItemStack() {
            return stack;
        }

        // Only a ServerPlayer is on the server's side.
        public Level getLevel() {
            // Forge gives the player's own level; this builds a new one on each call.
            return new Level(!(getEntity() instanceof ServerPlayer));
        }
    }
}
