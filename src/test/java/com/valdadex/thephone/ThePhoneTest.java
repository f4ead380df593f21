/*
 * JUnit 4 tests that drive the phone mod through the game event bus. They post right-click, chat,
 * tick and logout events, check whether each one was cancelled, and read the messages each player
 * was shown. The cases cover registration, turning on signal mode, delivery of an @name line,
 * errors, and logout.
 */
package com.valdadex.thephone;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valdadex.thephone.networking.the_networking;
import com.valdadex.thephone.networking.the_signal;
import com.valdadex.thephone.reg.ModItems;
import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.BeforeClass;
import org.junit.Test;

public class ThePhoneTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh server where Alex
     * and Bob are online.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final ServerPlayer alex = new ServerPlayer(server, "Alex");
    private final ServerPlayer bob = new ServerPlayer(server, "Bob");

    @BeforeClass
    public static void load() {
        // Constructing the mod runs its deferred registers, which fills the item and tab
        // registries read below and makes ModItems.PHONE.get() usable.
        new ThePhone();
        EVENT_BUS.register(the_networking.class);
        EVENT_BUS.register(the_signal.class);
    }

    /**
     * True when a listener cancelled the right-click, because post reports the event's cancelled
     * flag.
     */
    private static boolean use(Player player, Item item) {
        return EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, new ItemStack(item)));
    }

    private static boolean chat(ServerPlayer player, String line) {
        return EVENT_BUS.post(new ServerChatEvent(player, line));
    }

    private static void tick(TickEvent.Phase phase) {
        EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
    }

    private static List<String> shown(Player player) {
        return player.messages.stream().map(message -> message.getString()).toList();
    }

    @Test
    public void loadingRegistersThePhoneAndItsTab() {
        Item phone = ForgeRegistries.ITEMS.get("thephone:phone");
        assertEquals(1, phone.m_41459_());
        var tab = Registries.f_279569_.get("thephone:phone_tab");
        assertEquals("itemGroup.thephone.phone_tab", tab.title.getString());
        assertTrue(tab.icon.get().m_150930_(phone));
        assertEquals(List.of(phone), tab.items());
    }

    @Test
    public void usingThePhoneTurnsOnSignalModeOnTheServerOnly() {
        assertTrue(use(alex, ModItems.PHONE.get()));
        assertTrue(shown(alex).get(0).contains("Signal Active!"));
        // A plain Player counts as client side, so its use is not cancelled. A server player using
        // some other item is not cancelled either.
        assertFalse(use(new Player("Bob"), ModItems.PHONE.get()));
        assertFalse(use(bob, new Item(new Item.Properties())));
    }

    @Test
    public void anAtNameLineReachesThatPlayerTwoTicksLater() {
        use(alex, ModItems.PHONE.get());
        // The @ name matches without regard to case: @bob reaches Bob.
        assertTrue(chat(alex, "psst @bob hi"));
        tick(TickEvent.Phase.END);
        // A START tick does not move delivery on, and a single END tick is not enough.
        tick(TickEvent.Phase.START);
        assertEquals(List.of(), shown(bob));

        tick(TickEvent.Phase.END);
        // The second END tick delivers the line: Bob first sees that the signal passed Alex, then
        // the whole line, @ mention included.
        assertEquals(List.of("📡 The signal is passing by player Alex", "📩 [PM from Alex] psst @bob hi"), shown(bob));
        assertEquals("✅ Message sent to Bob!", shown(alex).get(1));
        // After a send, the next chat line is no longer cancelled.
        assertFalse(chat(alex, "@Bob again"));
    }

    @Test
    public void aLineWithoutAnOnlineNameGetsAnErrorAndIsNotSent() {
        // Each line gets its own use of the phone, and both lines are cancelled even though
        // neither can be delivered.
        for (String line : List.of("hello", "@Steve hello")) {
            use(alex, ModItems.PHONE.get());
            assertTrue(chat(alex, line));
        }
        tick(TickEvent.Phase.END);
        tick(TickEvent.Phase.END);
        assertTrue(shown(alex).get(1).contains("@playername nahi likha!"));
        assertTrue(shown(alex).get(3).contains("'Steve' online nahi hai!"));
        // Four messages in all, an activation and an error for each line, with no confirmation.
        assertEquals(4, shown(alex).size());
    }

    @Test
    public void loggingOutEndsSignalMode() {
        use(alex, ModItems.PHONE.get());
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(alex));
        // After logout, the chat line is not cancelled.
        assertFalse(chat(alex, "@Bob hi"));
    }
}
