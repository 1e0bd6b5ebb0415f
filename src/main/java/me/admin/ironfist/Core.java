/*
 * Gives chosen players "iron fists": a command adds or removes player names in a shared list, and
 * two event listeners read that list to set each hit those players deal to 150 damage and to break
 * blocks they left-click. The list lives only in memory, so it starts empty whenever the plugin
 * object is created, and the listeners work only after onEnable registers them.
 */
package me.admin.ironfist;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {
	
	/**
	 * Names, not player objects, are stored; enable checks contains before adding so each name
	 * appears at most once, and removing an absent name does nothing.
	 */
	public ArrayList<String> ironfistEnabled = new ArrayList<String>();
	
	public static int duration = Integer.MAX_VALUE;
	public static int amplifier = 3;
	
	public void onEnable() {
		// Without this registration neither handler below is called.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	/**
	 * Checks run in order: console senders, the base permission, one or two arguments, enable or
	 * disable, then ironfists.use.others when a target is named; for example /ironfists enable
	 * Steve needs both permissions. Every path returns true, so Bukkit never prints its own usage
	 * text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		if (commandlabel.equalsIgnoreCase("ironfists")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.DARK_RED + "You can not execute this command!");
				return true;
			}
			
			Player p = ((Player)sender);
			
			if (!p.hasPermission("ironfists.use")) {
				p.sendMessage(ChatColor.DARK_RED + "You can not execute this command!");
				return true;
			}
			
			if (args.length > 2 || args.length < 1) {
				p.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.AQUA + "/ironfists " + ChatColor.DARK_AQUA + "<enable / disable> " + ChatColor.GREEN + "(playername)");
				return true;
			}
			
			if (!args[0].equalsIgnoreCase("enable") && !args[0].equalsIgnoreCase("disable")) {
				p.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.AQUA + "/ironfists " + ChatColor.DARK_AQUA + "<enable / disable> " + ChatColor.GREEN + "(playername)");
				return true;
			}
			
			if (args.length == 2) {
				if (!p.hasPermission("ironfists.use.others")) {
					p.sendMessage(ChatColor.DARK_RED + "You can not execute this command!");
					return true;
				}
			}
			
			if (args[0].equalsIgnoreCase("enable")) {
				if (args.length == 1) {
					if (!ironfistEnabled.contains(p.getName())) {
						ironfistEnabled.add(p.getName());
					}
					p.sendMessage(ChatColor.GREEN + "Iron Fists enabled! Go mental!");
					return true;
				}
				
				// getPlayer returns null when no online player matches, which is reported instead
				// of changing the list.
				Player target = Bukkit.getServer().getPlayer(args[1]);
				if (target == null) {
					p.sendMessage(ChatColor.RED + "Can not find the player, " + ChatColor.GOLD + args[1]);
					return true;
				}
				
				if (!ironfistEnabled.contains(target.getName())) {
					ironfistEnabled.add(target.getName());
				}
				target.sendMessage(ChatColor.GREEN + "Iron Fists enabled! Go mental!");
				p.sendMessage(ChatColor.GREEN + "Iron Fists enabled for " + ChatColor.GOLD + target.getName());
				return true;
			} else if (args[0].equalsIgnoreCase("disable")) {
				if (args.length == 1) {
					ironfistEnabled.remove(p.getName());
					p.sendMessage(ChatColor.GREEN + "Iron Fists disabled");
					return true;
				}
				
				Player target = Bukkit.getServer().getPlayer(args[1]);
				if (target == null) {
					p.sendMessage(ChatColor.RED + "Can not find the player, " + ChatColor.GOLD + args[1]);
					return true;
				}
				
				ironfistEnabled.remove(target.getName());
				target.sendMessage(ChatColor.GREEN + "Iron Fists disabled");
				p.sendMessage(ChatColor.GREEN + "Iron Fists disabled for " + ChatColor.GOLD + target.getName());
			}
		}
		
		return true;
	}
	
	@EventHandler
	public void onEntityDamageEvent(EntityDamageByEntityEvent event) {
		// The damager may be any entity; its name is compared with the stored player names, and
		// the damage is replaced, not increased.
		if (ironfistEnabled.contains(event.getDamager().getName())) {
			event.setDamage(150.0);
		}
	}
	
	@EventHandler
	public void onBlockInteract(PlayerInteractEvent event) {
		if (ironfistEnabled.contains(event.getPlayer().getName())) {
			if (event.getAction().equals(Action.LEFT_CLICK_BLOCK)) {
				// breakNaturally drops the block's items, and the event itself is left
				// uncancelled.
				event.getClickedBlock().breakNaturally();
			}
		}
	}
}
