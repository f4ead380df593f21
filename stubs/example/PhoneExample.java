// Example: plays Forge's and a server's part.
package example;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.valdadex.thephone.ThePhone;
import com.valdadex.thephone.networking.the_networking;
import com.valdadex.thephone.networking.the_signal;
import com.valdadex.thephone.reg.ModItems;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PhoneExample {

    public static void main(String[] args) {
        new ThePhone();
        EVENT_BUS.register(the_networking.class);
        EVENT_BUS.register(the_signal.class);
        MinecraftServer server = new MinecraftServer();
        ServerPlayer alex = new ServerPlayer(server, "Alex");
        ServerPlayer steve = new ServerPlayer(server, "Steve");
        String line = args.length > 0 ? String.join(" ", args) : "@Steve meet me at spawn";
        EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(alex, new ItemStack(ModItems.PHONE.get())));
        EVENT_BUS.post(new ServerChatEvent(alex, line));
        for (int tick = 0; tick < 2; tick++) {
            // Only END phases are posted here, twice, by hand; a running Forge server posts a
            // START and an END phase every tick.
            EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
        alex.messages.forEach(message -> System.out.println("Alex sees: " + message.getString()));
        steve.messages.forEach(message -> System.out.println("Steve sees: " + message.getString()));
    }
}
