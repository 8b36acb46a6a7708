// Stand-in: Compose's node setter type under the readable name NodeSetter (bundled library code); every setter (`le`) is one through NodeUpdater.
package unnamed;

public interface NodeSetter extends uq1 {
    /** The alignment Arrangement.spacedBy uses when none is given. */
    uq1 defaultAlignment = null;
    uq1 CENTER_OFFSET = le.q;
}
