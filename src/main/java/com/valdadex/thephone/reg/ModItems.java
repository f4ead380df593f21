/*
 * Creates the item deferred register for "thephone" and adds one item, "phone", a plain Item whose
 * properties pass 1 to m_41487_; other code reaches it through PHONE.get().
 */
package com.valdadex.thephone.reg;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    // 注册仓库，指定模组ID "thephone"，这样你就不会和别人的物品重名啦≡
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "thephone");

    // 注册我们的手机物品，名字叫 "phone"，注册ID就是 "phone"
    public static final RegistryObject<Item> PHONE = ITEMS.register("phone",
            () -> new Item(new Item.Properties().m_41487_(1)));
}
