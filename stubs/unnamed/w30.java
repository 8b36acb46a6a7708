// Stand-in: Ktor's PipelinePhase under the renamed name w30 (bundled library code); phases are compared by identity.
package unnamed;

public class w30 {
    public final String name;
    public final int kind;

    public w30(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
