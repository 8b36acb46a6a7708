// Stand-in: Ktor's PhaseContent (a phase, its relation and its interceptors) under the renamed name PhaseEntry (bundled library code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PhaseEntry {
    public final PhaseKey phase;

    public final PhaseOrder relation;

    /** The phase's interceptors; copied before a write while shared (handed out as the pipeline's cached list). */
    public List interceptors = new ArrayList();

    public boolean shared;

    public PhaseEntry(PhaseKey phase, PhaseOrder relation) {
        this.phase = phase;
        this.relation = relation;
    }
}
