/*
 * Turns '&'-prefixed color codes in text into Minecraft chat color codes.
 */
package me.peltador.easystaffchat.Utils;

import org.bukkit.ChatColor;

public class Utils {

    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
