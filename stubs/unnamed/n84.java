// Stand-in: Ktor's PipelinePhaseRelation.After under the renamed name n84 (bundled library code): c is the phase it follows.
package unnamed;

public class n84 {
    public final w30 c;

    public n84(w30 relativeTo) {
        this.c = relativeTo;
    }
}
