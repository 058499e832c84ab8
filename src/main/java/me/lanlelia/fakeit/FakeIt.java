/*
 * Replaces the online count in each proxy ping reply with the number held in fakedPlayers. The
 * command registered at startup receives this plugin, so it can reach that field.
 */
package me.lanlelia.fakeit;

import me.lanlelia.fakeit.commands.FakeCommand;

import net.md_5.bungee.api.event.ProxyPingEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.event.EventHandler;

public class FakeIt extends Plugin implements Listener {

    /**
     * Starts at zero, so pings report zero online until something sets it.
     */
    public int fakedPlayers;

    @Override
    public void onEnable() {
        getProxy().getPluginManager().registerCommand(this, new FakeCommand(this));
        // Without registering itself as a listener, onPing would never be called.
        getProxy().getPluginManager().registerListener(this, this);
    }

    @EventHandler
    public void onPing(ProxyPingEvent e) {
        e.getResponse().getPlayers().setOnline(fakedPlayers);
    }
}
