/*
 * Drives the plugin end to end through the stub server: each start() builds a new Server over the
 * temporary plugins folder, which reads plugin.yml and enables a fresh plugin instance that reads
 * EasyStaffChat/config.yml from there. Commands are typed through dispatch as a player or as a
 * console lambda, and assertions compare the colour-coded lines each sender collected. The config
 * file and the two players' message lists outlive a restart within one test, so config edits take
 * effect only on the next start() or a reload.
 */
package me.peltador.easystaffchat;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class EasyStaffChatTest {

    private static final String PREFIX = "§8[§bStaffChat§8] ";

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * Fields after the name and display name are permissions, so mod may receive and reload while
     * guest holds none.
     */
    private final Player mod = new Player("mod1,Nick1,easystaffchat.receive,easystaffchat.reload");
    private final Player guest = new Player("guest,Guesty");

    private Server start() throws Exception {
        return new Server(plugins.getRoot(), List.of(mod, guest));
    }

    private Path config() {
        return plugins.getRoot().toPath().resolve("EasyStaffChat/config.yml");
    }

    private void setInConfig(String key, String value) throws Exception {
        // Replaces only the first line that starts with the key, so the file must already exist
        // (call after start()); for example, prefix becomes prefix: '&4[New]'.
        Files.writeString(config(), Files.readString(config()).replaceFirst(key + ":.*", key + ": " + value));
    }

    @Test
    public void enableSavesConfigAndHelpNeedsNoPermission() throws Exception {
        Server server = start();
        server.dispatch(guest, "/esc");
        server.dispatch(guest, "/easystaffchat help");
        assertTrue(Files.exists(config()));
        assertEquals(10, guest.messages.size());
        assertEquals("§7  §bEasyStaffChat Help", guest.messages.get(6));
    }

    @Test
    public void staffMessageReachesHoldersOnly() throws Exception {
        start().dispatch(mod, "/sc hi there");
        assertEquals(List.of(PREFIX + "§bmod1 §8» §fhi there "), mod.messages);
        assertEquals(List.of(), guest.messages);

        // Nicknames on plus a restart should label the sender by display name; mod's list is
        // cleared because it survives the restart.
        setInConfig("nicknames", "true");
        mod.messages.clear();
        start().dispatch(mod, "/staffchat hi");
        assertEquals(List.of(PREFIX + "§bNick1 §8» §fhi "), mod.messages);
    }

    @Test
    public void staffChatMistakesGetTheirOwnAnswers() throws Exception {
        Server server = start();
        server.dispatch(mod, "/sc");
        server.dispatch(guest, "/sc psst");
        List<String> console = new ArrayList<>();
        // console::add serves as a CommandSender because sendMessage is its one abstract method,
        // and its default hasPermission answers true.
        server.dispatch(console::add, "/sc hi");
        assertEquals(List.of(PREFIX + "§fPlease enter a message that you would like to send."), mod.messages);
        assertEquals(List.of(PREFIX + "§cYou do not have permission to do this."), guest.messages);
        assertEquals(List.of("§cOnly players can use this command."), console);
    }

    @Test
    public void reloadNeedsPermissionAndUsesTheNewPrefix() throws Exception {
        Server server = start();
        // The prefix changes on disk only, so /sc a keeps the old PREFIX until mod's reload.
        setInConfig("prefix", "'&4[New]'");
        server.dispatch(guest, "/esc reload");
        server.dispatch(mod, "/sc a");
        server.dispatch(mod, "/esc reload");
        server.dispatch(mod, "/sc b");
        List<String> console = new ArrayList<>();
        server.dispatch(console::add, "/esc reload");
        assertEquals(List.of(mod.messages.get(1)), console);
        // Guest's failed reload gets the usage line that Command.execute sends when onCommand
        // answers false.
        assertEquals("/esc [help|reload]", guest.messages.get(1));
        assertEquals(List.of(PREFIX + "§bmod1 §8» §fa ", "§4[New] §fThe config.yml has been reloaded!",
                "§4[New] §bmod1 §8» §fb "), mod.messages);
    }
}
