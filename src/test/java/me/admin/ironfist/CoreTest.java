/*
 * Runs the plugin through the stub server's input loop and checks its whole transcript. Each test
 * feeds command and event lines on standard input after three join lines, captures standard output
 * and removes colour codes. It then compares the result exactly, so every missing or extra line
 * fails.
 */
package me.admin.ironfist;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class CoreTest {
	
	private String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// ann holds both permissions, bob only ironfists.use and cy none; the refusals test
		// depends on these sets.
		System.setIn(new ByteArrayInputStream(("join ann ironfists.use ironfists.use.others\njoin bob ironfists.use\njoin cy\n" + lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		// A colour code is the section sign plus one character, so removing both leaves plain
		// text.
		return out.toString().replaceAll("\u00a7.", "");
	}
	
	@Test
	public void forYourself() throws Exception {
		// The RIGHT_CLICK_BLOCK line and the hit after disable add no output of their own.
		assertEquals("[ann] Iron Fists enabled! Go mental!\nDamage: 150.0\nThe block breaks\n[ann] Iron Fists disabled\n",
				run("ann /ironfists enable\nann hit\nann RIGHT_CLICK_BLOCK\nann LEFT_CLICK_BLOCK\nann /ironfists disable\nann hit\n"));
	}
	
	@Test
	public void forAnotherPlayer() throws Exception {
		assertEquals("[bob] Iron Fists enabled! Go mental!\n[ann] Iron Fists enabled for bob\nDamage: 150.0\n[bob] Iron Fists disabled\n[ann] Iron Fists disabled for bob\n",
				run("ann /ironfists enable bob\nbob hit\nann /ironfists disable bob\nbob hit\n"));
	}
	
	@Test
	public void refusals() throws Exception {
		String usage = "[ann] Usage: /ironfists <enable / disable> (playername)\n";
		// console has no Player, so its refusal is printed unprefixed by the println sender.
		assertEquals("You can not execute this command!\n[cy] You can not execute this command!\n[bob] You can not execute this command!\n" + usage + usage + "[ann] Can not find the player, dan\n",
				run("console /ironfists enable\ncy /ironfists enable\nbob /ironfists enable ann\nann /ironfists\nann /ironfists grow\nann /ironfists enable dan\n"));
	}
}
