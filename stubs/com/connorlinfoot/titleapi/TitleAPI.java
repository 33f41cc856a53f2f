// Stand-in for the TitleAPI plug-in.
package com.connorlinfoot.titleapi;

import org.bukkit.entity.Player;

public class TitleAPI {
	public static void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		// Sends a chat line; real TitleAPI displays an on-screen title.
		player.sendMessage("[title " + fadeIn + " " + stay + " " + fadeOut + "] " + title + " / " + subtitle);
	}
}
