// Stand-in: Ktor's PipelinePhase (a named phase, matched by identity) under the renamed name PhaseKey (bundled library code).
package unnamed;

public class PhaseKey {
    public final String name;

    public PhaseKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
