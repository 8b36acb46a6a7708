// Stand-in: Ktor's PhaseContent under the renamed name d84 (bundled library code): a phase (a), its relation (b) and its interceptors.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class d84 {
    public final w30 a;
    public final Object b;
    public final List<Object> interceptors = new ArrayList<>();

    public d84(w30 phase, Object relation) {
        this.a = phase;
        this.b = relation;
    }
}
