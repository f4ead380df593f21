// Stand-in for Minecraft's chat text. With no client here a key stays its text and colour is unused.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public Component m_130940_(ChatFormatting colour) {
        return this;
    }

    public Component m_7220_(Component sibling) {
        text += sibling.getString();
        return this;
    }

    public String getString() {
        return text;
    }
}
