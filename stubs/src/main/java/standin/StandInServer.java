// Stand-in for a Minecraft server (stubs/): it loads one plug-in, enables it and takes lines from
// standard input in place of a player's client. It does the host's part and no more:
//   /tt ...             runs the command as the player      console /tt ...  runs it as the console
//   tab /tt cr          prints the command's tab completions (a trailing space starts a new argument)
//   click X Y Z FACE    right-clicks that block's face with the item in the player's main hand
//   blocks              prints, for each material, how many blocks differ from the flat world
//   stop                disables the plug-in and exits, as the end of the input does
// Start: java -jar stubs/target/bukkit-stand-in-1.0.jar <plug-in jar>
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
    private final File directory;
    private final PrintStream out;
    private final StandInWorld world = new StandInWorld();
    private final StandInPlayer player;
    private final Console console = new Console();
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Handler> handlers = new ArrayList<>();
    private JavaPlugin plugin;

    /** Plug-ins keep their files under directory/plugins/; messages go to out. */
    public StandInServer(File directory, PrintStream out) {
        this.directory = directory;
        this.out = out;
        this.player = new StandInPlayer(out, "Steve");
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("Usage: java -jar <stand-in jar> <plug-in jar>");
            System.exit(2);
        }
        StandInServer server = new StandInServer(new File(System.getProperty("user.dir")), System.out);
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.handle(line);
        }
        server.stop();
    }

    /** Reads plugin.yml from the loader (a plug-in jar, or the classpath), then enables the plug-in. */
    public void load(ClassLoader loader) throws Exception {
        Map<?, ?> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("No plugin.yml found");
            }
            description = new Yaml().load(in);
        }
        String name = String.valueOf(description.get("name"));
        File folder = new File(directory, "plugins");
        folder.mkdirs();
        // The plug-in is constructed, and its class initialised, before Bukkit.setServer runs
        // below, whereas a real server sets the server before loading any plug-in.
        plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(folder, name));
        plugins.put(name, plugin);
        if (description.get("commands") instanceof Map) {
            // Only the command names are registered: aliases, usage and permission entries from
            // plugin.yml are ignored, unlike a real server.
            for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
                commands.put(String.valueOf(command).toLowerCase(Locale.ROOT), new PluginCommand(String.valueOf(command)));
            }
        }
        Bukkit.setServer(this);
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Carries out one typed line; a trailing space is kept, since tab completion reads it. */
    public void handle(String line) {
        String[] words = line.trim().split(" ");
        if (line.startsWith("/")) {
            dispatch(player, line.substring(1));
        } else if (line.startsWith("console /")) {
            dispatch(console, line.substring("console /".length()));
        } else if (line.startsWith("tab /")) {
            tab(line.substring("tab /".length()));
        } else if (words[0].equals("click") && words.length == 5) {
            click(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), BlockFace.valueOf(words[4].toUpperCase(Locale.ROOT)));
        } else if (line.trim().equals("blocks")) {
            Map<Material, Integer> changes = world.changes();
            changes.forEach((material, count) -> out.println(material + " " + count));
            if (changes.isEmpty()) {
                out.println("No block differs from the flat world");
            }
        } else if (!line.isBlank()) {
            out.println("Type /<command>, console /<command>, tab /<command>, click X Y Z FACE, blocks or stop");
        }
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException exc) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            exc.printStackTrace();
        }
    }

    private void tab(String commandLine) {
        String[] words = commandLine.split(" ", -1);
        PluginCommand command = getPluginCommand(words[0]);
        // Only arguments are completed, and nothing is printed for an unknown command, where a
        // real server also completes command names.
        if (command != null && words.length > 1) {
            out.println(command.tabComplete(player, words[0], Arrays.copyOfRange(words, 1, words.length)));
        }
    }

    private void click(int x, int y, int z, BlockFace face) {
        ItemStack item = player.getInventory().getItemInMainHand();
        // Nothing happens after the handlers run: no block is placed and no item is used, as a
        // real server would do for an uncancelled click, so cancelling makes no difference here.
        callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, item.getType() == Material.AIR ? null : item,
                world.getBlockAt(x, y, z), face, EquipmentSlot.HAND));
    }

    /** Hands the event to each handler of its type, in the order of their priorities. */
    private void callEvent(Object event) {
        for (Handler handler : handlers) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (IllegalAccessException | InvocationTargetException exc) {
                    System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to " + handler.listener.getClass().getName());
                    exc.printStackTrace();
                }
            }
        }
    }

    @Override
    public void registerEvents(Listener listener, Plugin owner) {
        // Only public methods are scanned and any single parameter type is accepted, whereas
        // Bukkit also scans declared methods and rejects a handler whose parameter is not an
        // Event.
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method, annotation.priority()));
            }
        }
        handlers.sort(Comparator.comparing(Handler::priority));
    }

    @Override
    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return List.of(player);
    }

    public StandInPlayer getPlayer() {
        return player;
    }

    private record Handler(Listener listener, Method method, EventPriority priority) {
    }

    private final class Console implements ConsoleCommandSender {
        @Override
        public void sendMessage(String message) {
            out.println(ChatColor.stripColor(message));
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    }
}
