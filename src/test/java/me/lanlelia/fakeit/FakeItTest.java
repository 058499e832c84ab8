/*
 * Checks that a ping reports 25 online after the fake command runs with 25 and then with a
 * non-number.
 */
package me.lanlelia.fakeit;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.*;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ServerPing;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ProxyPingEvent;
import net.md_5.bungee.api.plugin.PluginManager;
import org.junit.Test;

// Plays the proxy's part: no registry serves the BungeeCord proxy.
public class FakeItTest {

    @Test
    public void fakeSetsPingCount() {
        ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
        PluginManager manager = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(manager);
        // Real plugin code runs while getProxy is stubbed to return the mocked proxy.
        FakeIt plugin = mock(FakeIt.class, CALLS_REAL_METHODS);
        doReturn(proxy).when(plugin).getProxy();
        plugin.onEnable();
        ProxiedPlayer p = mock(ProxiedPlayer.class);
        // Grants the permission the command checks, so both calls reach the command's logic.
        when(p.hasPermission("fakeit.admin")).thenReturn(true);
        manager.dispatchCommand(p, "fake 25");
        // The expected count stays 25, so this non-numeric call must leave the earlier value in
        // place.
        manager.dispatchCommand(p, "fake x");
        ServerPing ping = new ServerPing();
        // One player is online at the start, so a result of 25 shows the listener replaced it.
        ping.setPlayers(new ServerPing.Players(100, 1, null));
        // Sent through the manager so the registered onPing runs; the connection is null and the
        // callback does nothing.
        manager.callEvent(new ProxyPingEvent(null, ping, (r, t) -> { }));
        assertEquals(25, ping.getPlayers().getOnline());
    }
}
