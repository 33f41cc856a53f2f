/*
 * Runs the plugin through a Server built from plugin.yml, replays command lines and compares the
 * captured output with exact transcripts. run joins Ann with the doit.main permission and Bob with
 * none before the given lines, so every test speaks as Ann, Bob or console.
 */
package me.ixritor.doit;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	/**
	 * Printed when the plugin is enabled inside the Server constructor, so each transcript starts
	 * with it.
	 */
	static final String GREETING = "console: Let's enable this! JUST DO IT!\n";

	String run(String installed, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Must come before the Server constructor, or the greeting is not captured.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server server = new Server(installed);
		server.run("join Ann doit.main");
		server.run("join Bob");
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	String titles(int stay) {
		// Fade-in 10 and fade-out 20 are fixed; stay is 40 by default and 30 for 1.5 seconds.
		String title = ": [title 10 " + stay + " 20] §a§lJUST DO IT! / §a§lDon't let your dreams be dreams!\n";
		return "Ann" + title + "Bob" + title;
	}

	@Test
	public void doitSendsTitles() throws Exception {
		assertEquals(GREETING + "Ann: Done. You can do it too.\n" + titles(40), run("TitleAPI", "Ann doit Bob"));
	}

	@Test
	public void doitForSeconds() throws Exception {
		assertEquals(GREETING + "Ann: §aDone for §c§l1.5 §aseconds. You can do it for §c§l1.5 §aseconds too.\n" + titles(30), run("TitleAPI", "Ann doit Bob 1.5"));
	}

	@Test
	public void refusals() throws Exception {
		assertEquals(GREETING + "Bob: §cError: Insufficient permissions.\n"
			+ "Ann: §cI'm sorry, but check the tablist. (No player)\n"
			+ "Ann: §cI'm sorry, but check the tablist. (Error: Player not found!)\n"
			+ "Ann: §c§lPlease insert a proper number.\n"
			+ "Ann: Invalid arguments.\n"
			+ "console: §cError: Players only.\n",
			run("TitleAPI", "Bob doit Ann", "Ann doit Cy", "Ann doit Cy 2", "Ann doit Bob x", "Ann doit", "console doit Bob"));
		assertEquals(GREETING + "Ann: §cIt seems like you don't have TitleAPI installed/enabled.\n", run("", "Ann doit Bob"));
	}
}
