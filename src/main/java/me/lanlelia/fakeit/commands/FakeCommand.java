/*
 * Handles the proxy command "Fake", which needs the "fakeit.admin" permission, by parsing its
 * first argument as an integer and storing it in the fakedPlayers field shared through the FakeIt
 * instance. The player then gets a green confirmation or a red usage message. Senders that are not
 * players get no reply and change nothing.
 */
package me.lanlelia.fakeit.commands;

import me.lanlelia.fakeit.FakeIt;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class FakeCommand extends Command {

    FakeIt fakeIt;

    public FakeCommand(FakeIt fakeIt) {
        super("Fake", "fakeit.admin");
        this.fakeIt = fakeIt;
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        if (sender instanceof ProxiedPlayer) {
            ProxiedPlayer p = (ProxiedPlayer) sender;
            if (args.length == 0) {
                p.sendMessage(new ComponentBuilder("Invalid arguments, correct usage: /fake <amount>").color(ChatColor.RED).create());
            } else {
                try {
                    // Only args[0] is read, and any extra arguments are ignored, so "/fake 250 x"
                    // stores 250.
                    fakeIt.fakedPlayers = Integer.parseInt(args[0]);
                } catch (NumberFormatException e) {
                    p.sendMessage(new ComponentBuilder("Invalid arguments, correct usage: /fake <amount>").color(ChatColor.RED).create());
                    // Returning here leaves fakedPlayers at its earlier value and skips the
                    // success message, so "/fake abc" changes nothing.
                    return;
                }
                p.sendMessage(new ComponentBuilder("Successfully set the player amount to " + fakeIt.fakedPlayers).color(ChatColor.GREEN).create());
            }
        }
    }
}
