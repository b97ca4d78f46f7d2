/*
 * Broadcasts a staff chat message. A player holding easystaffchat.receive joins the arguments into
 * one message. That message goes to every online player with the same permission, formatted from
 * the prefix, name_color, separator and color config values. The nicknames setting chooses between
 * the account name and the display name. Console senders are refused, and players without the
 * permission get the configured no-permission text.
 */
package me.peltador.easystaffchat.Commands;

import me.peltador.easystaffchat.EasyStaffChat;
import me.peltador.easystaffchat.Utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChatCommand implements CommandExecutor {

    private EasyStaffChat plugin;

    public StaffChatCommand(EasyStaffChat easyStaffChat) {
        this.plugin = easyStaffChat;
    }

    boolean toggled = false;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // The values are read on every call, so a reload takes effect without registering the
        // executor again.
        String prefix = plugin.getConfig().getString("prefix");
        String name_color = plugin.getConfig().getString("name_color");
        String separator = plugin.getConfig().getString("separator");
        String color = plugin.getConfig().getString("color");
        String noPermission = plugin.getConfig().getString("no_permission");

        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.chat("&cOnly players can use this command."));
            return true;
        }

        Player p = (Player) sender;
        String displayName = p.getDisplayName();
        String name = p.getName();

        // Sending needs the same permission as receiving, so only staff who can read the chat can
        // write to it.
        if (command.getName().equalsIgnoreCase("staffchat") && p.hasPermission("easystaffchat.receive")) {
            if (args.length == 0) {
                p.sendMessage(Utils.chat(prefix + " &fPlease enter a message that you would like to send."));
                return true;
            }

            if (args[0].length() > 0) {

                StringBuilder builder = new StringBuilder();
                // Each argument gets a trailing space, so "/sc hi all" builds "hi all " with one
                // space left at the end.
                for (int i = 0; i < args.length; i++) {
                    builder.append(args[i] + " ");
                }

                String msg = builder.toString();
                for (Player player : plugin.getServer().getOnlinePlayers()) {
                    // When nicknames is false, the account name is shown. When it is true, the
                    // display name is shown.
                    if (!plugin.getConfig().getBoolean("nicknames")) {
                        if (player.hasPermission("easystaffchat.receive")) {
                            // With prefix "[SC]", name_color "&b", separator ">>" and color "&f",
                            // the line is "[SC] &bSteve >> &fhi all " before colors are
                            // translated.
                            player.sendMessage(Utils.chat(prefix + " " + name_color + name + " " + separator + " " + color + msg));
                        }
                    } else if (plugin.getConfig().getBoolean("nicknames")) {
                        if (player.hasPermission("easystaffchat.receive")) {
                            player.sendMessage(Utils.chat(prefix + " " + name_color + displayName + " " + separator + " " + color + msg));
                        }
                    }
                }
            }
            // Every path returns true, so Bukkit never shows the usage text for this command.
            return true;
        }

        else {
            p.sendMessage(Utils.chat(prefix + " " + noPermission));
        }
        return true;
    }

}
