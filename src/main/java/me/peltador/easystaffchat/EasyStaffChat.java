/*
 * When the plugin is enabled, it binds the two commands to executors that share this plugin for
 * config access. It then writes out the default configuration.
 */
package me.peltador.easystaffchat;

import me.peltador.easystaffchat.Commands.ReloadCommand;
import me.peltador.easystaffchat.Commands.StaffChatCommand;

import org.bukkit.plugin.java.JavaPlugin;

public final class EasyStaffChat extends JavaPlugin {

    @Override
    public void onEnable() {
        this.getCommand("staffchat").setExecutor(new StaffChatCommand(this));
        this.getCommand("easystaffchat").setExecutor(new ReloadCommand(this));

        getConfig().options().copyDefaults();
        // Writes the bundled config.yml to the data folder only when no file exists there yet.
        saveDefaultConfig();
    }
}
