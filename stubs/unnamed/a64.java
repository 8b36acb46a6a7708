// Stand-in: Compose's vector PathNode base under the renamed name a64 (bundled library code).
package unnamed;

import java.util.Arrays;

/**
 * One command of a vector path: an SVG command letter (lower case = relative) and its numbers.
 * The stand-in keeps the data only; icons show as placeholder shapes (see q52).
 */
public abstract class a64 {
    public final int flags;
    public final char command;
    public final float[] args;
    /** isCurve: a cubic whose second control point a following smooth cubic reflects. */
    public final boolean a;
    /** isQuad: a quadratic whose control point a following smooth quadratic reflects. */
    public final boolean b;

    public a64(int flags) {
        this.flags = flags;
        this.command = '?';
        this.args = new float[0];
        this.a = false;
        this.b = false;
    }

    protected a64(char command, float... args) {
        this.flags = 0;
        this.command = command;
        this.args = args;
        this.a = "CcSs".indexOf(command) >= 0;
        this.b = "QqTt".indexOf(command) >= 0;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((a64) o).command == command
                && Arrays.equals(((a64) o).args, args);
    }

    @Override
    public int hashCode() {
        return command * 31 + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        return command + Arrays.toString(args);
    }
}
