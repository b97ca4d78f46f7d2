// Stand-in for the Minecraft server: enables the plugin that plugin.yml names and runs typed commands.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final Collection<Player> onlinePlayers;
    // Declared commands by name and by alias.
    public final Map<String, Command> commands = new HashMap<>();

    public Server(File pluginsFolder, Collection<Player> onlinePlayers) throws Exception {
        this.onlinePlayers = onlinePlayers;
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, properties) -> {
            Command command = new Command(name, (String) properties.get("usage"));
            commands.put(name, command);
            ((List<String>) properties.get("aliases")).forEach(alias -> commands.put(alias, command));
        });
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    public Collection<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    // Runs a typed line such as "/sc hi there".
    public void dispatch(CommandSender sender, String line) {
        // Unlike Bukkit's dispatchCommand, which takes the line without a slash, this strips the
        // first character.
        String[] words = line.substring(1).split(" ");
        commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // Each argument is a player; each input line is "sender /command args", sender a name or "console".
    public static void main(String[] args) throws Exception {
        List<Player> players = Arrays.stream(args).map(Player::new).toList();
        Map<String, CommandSender> senders = new HashMap<>();
        senders.put("console", message -> System.out.println("[console] " + message));
        players.forEach(player -> senders.put(player.getName(), player));
        Server server = new Server(new File("plugins"), players);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ", 2);
            server.dispatch(senders.get(line[0]), line[1]);
        }
    }
}
