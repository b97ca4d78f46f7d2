/*
 * Handles the easystaffchat command, where the first argument picks the action. No argument or
 * "help" prints a help list. "reload", from a sender with easystaffchat.reload, reloads the plugin
 * configuration and confirms it. Any other case sends the configured no-permission text. All text
 * passes through Utils.chat so '&' color codes render.
 */
package me.peltador.easystaffchat.Commands;

import me.peltador.easystaffchat.EasyStaffChat;
import me.peltador.easystaffchat.Utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {

    private EasyStaffChat plugin;
    public ReloadCommand(EasyStaffChat easyStaffChat) {
        this.plugin = easyStaffChat;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The prefix is read again after a reload, so the reload confirmation uses the new
        // prefix.
        String prefix = plugin.getConfig().getString("prefix");
        String noPermission = plugin.getConfig().getString("no_permission");
        if (command.getName().equalsIgnoreCase("easystaffchat")) {
            // The length check comes first, so later reads of args[0] never go out of bounds.
            if (args.length == 0 || (args[0].equalsIgnoreCase("help"))) {
                sender.sendMessage(Utils.chat("&7"));
                sender.sendMessage(Utils.chat("&7  &bEasyStaffChat Help"));
                sender.sendMessage(Utils.chat("&7  &7/sc [message] &8- &fSend a message in the staff chat"));
                sender.sendMessage(Utils.chat("&7  &7/esc reload &8- &fReload the config.yml"));
                sender.sendMessage(Utils.chat("&7"));
                return true;
            }

            if (args[0].equalsIgnoreCase("reload") && sender.hasPermission("easystaffchat.reload")) {
                plugin.reloadConfig();
                // The prefix is read again here because the value taken before the reload is
                // stale.
                prefix = plugin.getConfig().getString("prefix");
                sender.sendMessage(Utils.chat(prefix + " &fThe config.yml has been reloaded!"));
                return true;
            }

            // Unknown subcommands such as "/esc foo" also land here, so they get the no-permission
            // text.
            sender.sendMessage(Utils.chat(prefix + " " + noPermission));
        }
        // Returning false makes Bukkit also show the command's usage text to the sender.
        return false;
    }
}
