// Stand-in for the Bukkit API (stubs/): the particle that the plug-in names.
package org.bukkit;

public enum Particle {
    FIREWORKS_SPARK
}
