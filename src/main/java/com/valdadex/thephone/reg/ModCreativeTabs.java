/*
 * Registers one creative-mode tab named "phone_tab" under the "thephone" namespace through a
 * deferred register; its supplier builds the tab from a translatable title key, uses a phone stack
 * as the icon and puts the phone item from ModItems into the tab's contents.
 */
package com.valdadex.thephone.reg;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "thephone");

    /**
     * The icon and contents both call ModItems.PHONE.get() inside lambdas, so the phone item is
     * looked up only when those lambdas run, not when this class loads.
     */
    public static final RegistryObject<CreativeModeTab> PHONE_TAB = CREATIVE_MODE_TABS.register("phone_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.thephone.phone_tab")) // Creative menu名字
                    .m_257737_(() -> new ItemStack(ModItems.PHONE.get())) // 给个图标哦
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ModItems.PHONE.get()); // 放进标签页里，出发！※
                    })
                    .m_257652_());
}
