// Stand-in for Bukkit's Player: an online player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    // "name,displayName,permission,...", as the server's start is given a player.
    private final List<String> fields;
    // What this player was sent.
    public final List<String> messages = new ArrayList<>();

    public Player(String fields) {
        this.fields = List.of(fields.split(","));
    }

    public String getName() {
        return fields.get(0);
    }

    public String getDisplayName() {
        return fields.get(1);
    }

    public boolean hasPermission(String permission) {
        return fields.subList(2, fields.size()).contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + getName() + "] " + message);
    }
}
