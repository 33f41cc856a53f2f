// Stand-in for the Bukkit server; also the start.
package org.bukkit;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final List<String> installed;
	final Map<String, Player> players = new HashMap<>();
	final Properties yml = new Properties();
	final JavaPlugin plugin;

	public Server(String... installed) throws Exception {
		this.installed = Arrays.asList(installed);
		yml.load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.enable(this);
	}

	public CommandSender getConsoleSender() {
		return message -> System.out.println("console: " + message);
	}

	/**
	 * Exact-name lookup; Bukkit also matches a case-insensitive name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Returns the server itself, not Bukkit's PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public Plugin getPlugin(String name) {
		// Installed plugins here always report enabled; Bukkit reports the actual state.
		return installed.contains(name) ? () -> true : null;
	}

	public void run(String line) {
		String[] words = line.split(" ");
		List<String> rest = Arrays.asList(words).subList(2, words.length);
		if (words[0].equals("join")) {
			players.put(words[1], new Player() {
				public void sendMessage(String message) {
					System.out.println(words[1] + ": " + message);
				}

				public boolean hasPermission(String permission) {
					return rest.contains(permission);
				}
			});
			return;
		}
		CommandSender sender = words[0].equals("console") ? getConsoleSender() : players.get(words[0]);
		if (!plugin.onCommand(sender, () -> words[1], words[1], rest.toArray(new String[0]))) {
			sender.sendMessage(yml.getProperty("usage"));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}
}
