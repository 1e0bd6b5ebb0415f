// Bukkit server stand-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	
	private PluginManager pluginManager = new PluginManager();
	private HashMap<String, Player> players = new HashMap<String, Player>();
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public Player getPlayer(String name) {
		return players.get(name);
	}
	
	/**
	 * Bukkit's Server is an interface; this class instead reads plugin.yml as Java properties, not
	 * YAML, and drives the plugin from standard input, one join, command, hit or Action line at a
	 * time.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		CommandSender console = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			Player player = server.getPlayer(words[0]);
			if (words[0].equals("join")) {
				server.players.put(words[1], new Player(words[1], rest));
			} else if (words[1].startsWith("/") && yml.containsKey(words[1].substring(1))) {
				plugin.onCommand(player == null ? console : player, new Command(), words[1].substring(1), rest);
			} else if (words[1].equals("hit")) {
				server.pluginManager.callEvent(new EntityDamageByEntityEvent(player));
			} else {
				server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1])));
			}
		}
	}
}
