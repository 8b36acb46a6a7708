// Stand-in: Ktor's PipelinePhaseRelation (where a phase sits relative to another) under the renamed name PhaseOrder (bundled library code); DEFAULT is Last.
package unnamed;

public class PhaseOrder {
    /** Last: after all other phases. */
    public static final PhaseOrder DEFAULT = new PhaseOrder(null);

    /** The phase this one is placed after (null: last). */
    public final PhaseKey relativeTo;

    public PhaseOrder(PhaseKey relativeTo) {
        this.relativeTo = relativeTo;
    }
}
