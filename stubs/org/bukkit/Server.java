// Stand-in for the Bukkit server, and the start: loads the plug-in through plugin.yml and takes typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<String> installed;
	private final Map<String, Player> players = new HashMap<>();
	private final Properties yml = new Properties();
	private final JavaPlugin plugin;

	public Server(String... installed) throws Exception {
		this.installed = Arrays.asList(installed);
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.enable(this);
	}

	public CommandSender getConsoleSender() {
		return message -> System.out.println("console: " + message);
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Server getPluginManager() {
		return this;
	}

	public Plugin getPlugin(String name) {
		return installed.contains(name) ? () -> true : null;
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		List<String> rest = Arrays.asList(words).subList(2, words.length);
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], rest));
			return;
		}
		Player sender = players.get(words[0]);
		if (!plugin.onCommand(sender, new Command(words[1]), words[1], rest.toArray(new String[0]))) {
			sender.sendMessage(yml.getProperty("usage"));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line);
		}
	}
}
