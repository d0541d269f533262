// Stand-in for a Minecraft server (stubs/): block data. Logs and wood lie along an axis, leaves can
// be made persistent, and other materials have plain data.
package standin;

import org.bukkit.Axis;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Orientable;
import org.bukkit.block.data.type.Leaves;

class StandInData implements BlockData, Cloneable {
    final Material material;

    private StandInData(Material material) {
        this.material = material;
    }

    /** The data that a block of this material starts with. */
    static StandInData of(Material material) {
        String name = material.name();
        if (name.endsWith("_LOG") || name.endsWith("_WOOD")) {
            return new Log(material);
        }
        return name.endsWith("_LEAVES") ? new Foliage(material) : new StandInData(material);
    }

    StandInData copy() {
        try {
            return (StandInData) clone();
        } catch (CloneNotSupportedException exc) {
            throw new AssertionError(exc);
        }
    }

    private static final class Log extends StandInData implements Orientable {
        private Axis axis = Axis.Y;

        Log(Material material) {
            super(material);
        }

        @Override
        public void setAxis(Axis axis) {
            this.axis = axis;
        }
    }

    private static final class Foliage extends StandInData implements Leaves {
        private boolean persistent;

        Foliage(Material material) {
            super(material);
        }

        @Override
        public void setPersistent(boolean persistent) {
            this.persistent = persistent;
        }
    }
}
