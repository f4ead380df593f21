/*
 * Mod entry point: its constructor hands the mod event bus to the item register and then to the
 * creative-tab register, so both get their entries registered.
 */
package com.valdadex.thephone;

import com.valdadex.thephone.reg.ModCreativeTabs;
import com.valdadex.thephone.reg.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("thephone")
public class ThePhone {

    public ThePhone() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
    }
}
