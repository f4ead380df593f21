package com.valdadex.thephone.networking;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thephone")
public class the_signal {

    // Ek single pending signal ka structure
    private static class PendingSignal {
        /**
         * Player objects are captured when the signal is queued. They are not looked up again at
         * delivery.
         */
        ServerPlayer sender;
        ServerPlayer receiver;
        String message;
        int ticksRemaining; // 20 ticks = 1 second

        PendingSignal(ServerPlayer sender, ServerPlayer receiver, String message, int ticks) {
            this.sender = sender;
            this.receiver = receiver;
            this.message = message;
            this.ticksRemaining = ticks;
        }
    }

    // Abhi deliver hone ke wait mein pending signals ki list
    private static final Queue<PendingSignal> SIGNALS = new LinkedList<>();

    // the_networking se call hoga jab signal queue mein daalni ho
    public static void queueSignal(ServerPlayer sender, ServerPlayer receiver, String message) {
        // 2 ticks = 0.1 second
        SIGNALS.add(new PendingSignal(sender, receiver, message, 2));
    }

    // Forge har server tick pe yeh fire karega
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Sirf tick ke end pe check karo
        if (event.phase != TickEvent.Phase.END) return;

        // An explicit Iterator lets entries be removed during the loop. Removing through SIGNALS
        // directly here would throw ConcurrentModificationException.
        Iterator<PendingSignal> it = SIGNALS.iterator();
        while (it.hasNext()) {
            PendingSignal signal = it.next();
            // Each pending signal loses one tick per END phase. One queued with 2 is delivered on
            // the second END phase after queueing.
            signal.ticksRemaining--;

            // Using <= 0 means a signal queued with 0 or less goes out on the very first pass.
            if (signal.ticksRemaining <= 0) {
                deliverSignal(signal);
                it.remove();
            }
        }
    }

    private static void deliverSignal(PendingSignal signal) {
        ServerPlayer receiver = signal.receiver;
        ServerPlayer sender = signal.sender;

        // Receiver ko "signal aa raha hai" notification dikhao
        Component alert = Component.m_237113_("📡 The signal is passing by player ")
                .m_130940_(ChatFormatting.AQUA)
                .m_7220_(Component.m_237113_(sender.m_7755_().getString())
                        .m_130940_(ChatFormatting.GOLD));
        // Messages go out in a fixed order: the alert first, then the message, then the sender's
        // confirmation.
        receiver.m_213846_(alert);

        // Actual message receiver ke chat mein dikhao
        Component pm = Component.m_237113_("📩 [PM from " + sender.m_7755_().getString() + "] ")
                .m_130940_(ChatFormatting.GOLD)
                .m_7220_(Component.m_237113_(signal.message)
                        .m_130940_(ChatFormatting.WHITE));
        receiver.m_213846_(pm);

        // Sender ko confirmation lo taaki unhe pata chale message gaya
        sender.m_213846_(
                Component.m_237113_("✅ Message sent to " + receiver.m_7755_().getString() + "!")
                        .m_130940_(ChatFormatting.GREEN)
        );
    }
}
