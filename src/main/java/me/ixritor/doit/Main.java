/*
 * A Bukkit command handler that shows a fixed title and subtitle, through TitleAPI, to the player
 * who sent the command and to one online player named in the first argument. It rejects
 * non-players, checks the doit.main permission, warns about the argument count, and stops if
 * TitleAPI is not loaded and enabled. The title then stays for a set time, or for a number of
 * seconds given as a second argument.
 */
package me.ixritor.doit;

import com.connorlinfoot.titleapi.TitleAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public void onEnable() {
		 getServer().getConsoleSender().sendMessage("Let's enable this! JUST DO IT!");
	}
	
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if(!(sender instanceof Player)) {
        	sender.sendMessage("§cError: Players only.");
        	return true;
        }
        Player p = (Player) sender;
 
        if(cmd.getName().equalsIgnoreCase("doit")) {
        	if(!(p.hasPermission("doit.main"))) {
        		p.sendMessage("§cError: Insufficient permissions.");
        		return true;
        	}
        	}
        if((args.length < 1) || (args.length > 2)) {
        	sender.sendMessage("Invalid arguments.");
        }
        	// The plugin is looked up before any static TitleAPI call so that a missing or
        	// disabled TitleAPI only produces a message.
        	Plugin titleApi = getServer().getPluginManager().getPlugin("TitleAPI");
        	if(titleApi == null || !titleApi.isEnabled()) {
        	APIMessage(p);
        	return true;
        	}
        
        if(args.length == 1) {
        	// getPlayer returns null when no online player matches the name.
        	Player t = getServer().getPlayer(args[0]);
        	if(t == null) {
        		p.sendMessage("§cI'm sorry, but check the tablist. (No player)");
        		return true;
        	}
        	p.sendMessage("Done. You can do it too.");
            // The arguments are fade-in, stay and fade-out in ticks, so the 40-tick stay lasts 2
            // seconds.
            TitleAPI.sendTitle(p, 10, 40, 20, "§a§lJUST DO IT!", "§a§lDon't let your dreams be dreams!");
        	TitleAPI.sendTitle(t, 10, 40, 20, "§a§lJUST DO IT!", "§a§lDon't let your dreams be dreams!");
        }	
         
        if (args.length == 2) {
        	Player t = getServer().getPlayer(args[0]);
        	    if(t == null) {
        	    	p.sendMessage("§cI'm sorry, but check the tablist. (Error: Player not found!)");
        	    	return true;
        	    	}
            	try {
                    // For example, "1.5" gives 30 ticks and "0.04" casts down to 0. If parsing
                    // fails, only the error message is sent and no title is shown.
                    double time = Double.parseDouble(args[1]);
                    p.sendMessage("§aDone for §c§l" + args[1] + " §aseconds. You can do it for §c§l" + args[1] + " §aseconds too.");
                    // Title stay time is given in ticks (20 per second)
                    TitleAPI.sendTitle(p, 10, (int) (time * 20), 20, "§a§lJUST DO IT!", "§a§lDon't let your dreams be dreams!");
                	TitleAPI.sendTitle(t, 10, (int) (time * 20), 20, "§a§lJUST DO IT!", "§a§lDon't let your dreams be dreams!");
                	} catch (NumberFormatException e) {
                        p.sendMessage("§c§lPlease insert a proper number.");
                	}
        	}
        	
        

        // Returning true keeps Bukkit from printing the command's usage text.
        return true;
    }
    
    public void APIMessage(Player p) {
    	p.sendMessage("§cIt seems like you don't have TitleAPI installed/enabled.");
    }
}
