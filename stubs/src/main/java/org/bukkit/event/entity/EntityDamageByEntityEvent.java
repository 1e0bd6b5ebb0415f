// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageByEntityEvent {
	
	private Player damager;
	
	public EntityDamageByEntityEvent(Player damager) {
		this.damager = damager;
	}
	
	public Player getDamager() {
		return damager;
	}
	
	/**
	 * Only prints the value, whereas Bukkit's event stores it.
	 */
	public void setDamage(double damage) {
		System.out.println("Damage: " + damage);
	}
}
