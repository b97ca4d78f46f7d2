// Stand-in for Bukkit's ChatColor: the colour-code translation.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {

    // The given char becomes a section sign where a colour or format code follows it.
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
