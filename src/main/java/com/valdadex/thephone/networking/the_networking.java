package com.valdadex.thephone.networking;

import com.valdadex.thephone.reg.ModItems;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * SIGNALING_PLAYERS is static and shared by every handler below. It is a set, so right-clicking
 * again while already in signal mode adds no second entry.
 */
@Mod.EventBusSubscriber(modid = "thephone")
public class the_networking {

    // Online players ke UUID store karna (jo phone use kar rahe hain)
    // server restart pe khud clear ho jaayega — persistence ki zaroorat nahi
    private static final Set<UUID> SIGNALING_PLAYERS = new HashSet<>();

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (!event.getItemStack().m_150930_(ModItems.PHONE.get())) return;
        if (event.getLevel().m_5776_()) return;

        Player player = event.getEntity();
        // Signal mode lasts until this player's next chat message or until they log out, whichever
        // comes first.
        SIGNALING_PLAYERS.add(player.m_20148_());

        player.m_213846_(
                Component.m_237113_("📡 Signal Active! Chat mein @playername likh kar message bhejo.")
                        .m_130940_(ChatFormatting.GREEN)
        );
        // Cancelling stops this right-click from being handled any further.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onChatMessage(ServerChatEvent event) {
        ServerPlayer sender = event.getPlayer();
        UUID senderUUID = sender.m_20148_();

        // Sirf wahi process karo jo phone lekar "signal mode" mein hain
        if (!SIGNALING_PLAYERS.contains(senderUUID)) return;

        // Signal mode se baahar ao — ek message ek hi bar bhejne ka mode hai
        SIGNALING_PLAYERS.remove(senderUUID);
        // The event is cancelled before the text is checked. Even a message with no @name or an
        // offline target stays out of public chat, and the signal mode is already spent.
        event.setCanceled(true);

        // The whole text, including the @name, is what the receiver gets.
        String rawMessage = event.getMessage().getString();
        String targetName = extractPlayerName(rawMessage);

        if (targetName == null) {
            sender.m_213846_(
                    Component.m_237113_("❌ Message mein @playername nahi likha! Dubara try karo.")
                            .m_130940_(ChatFormatting.RED));
            return;
        }

        ServerPlayer target = sender.m_20194_().m_6846_().m_11255_(targetName);

        if (target == null) {
            sender.m_213846_(
                    Component.m_237113_("❌ Player '" + targetName + "' online nahi hai!")
                            .m_130940_(ChatFormatting.RED));
            return;
        }

        // 2 ticks ka delay de kar signal bhejo
        the_signal.queueSignal(sender, target, rawMessage);
    }

    // Agar signaling player disconnect ho jaye toh memory clean kar do
    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        SIGNALING_PLAYERS.remove(event.getEntity().m_20148_());
    }

    // @playername ke baad jo pehla word aaye wahi target ka naam hai
    private static String extractPlayerName(String message) {
        // Only the first '@' counts, so "hi @Steve and @Alex" targets "Steve".
        int atIndex = message.indexOf('@');
        if (atIndex == -1) return null;

        // Trimming lets "@ Steve hi" still yield "Steve".
        String afterAt = message.substring(atIndex + 1).trim();
        if (afterAt.isEmpty()) return null;

        // Only a space ends the name, so "@Steve, hi" yields "Steve," and that lookup finds no
        // one.
        int spaceIndex = afterAt.indexOf(' ');
        if (spaceIndex == -1) return afterAt;

        return afterAt.substring(0, spaceIndex);
    }
}
