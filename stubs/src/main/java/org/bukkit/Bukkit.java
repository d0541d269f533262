// Stand-in for the Bukkit API (stubs/): only what the plug-in uses. Holds the running server.
package org.bukkit;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** The server sets itself here before it enables a plug-in. */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}
