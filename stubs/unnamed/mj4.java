// Stand-in: an R8-merged lambda class of Compose under the renamed name mj4 (bundled library code): kind 19 is rememberScrollState's initializer { ScrollState(initial) }.
package unnamed;

public class mj4 implements fq1 {
    public final int initial;
    public final int kind;

    /** A composition local's default factory (InstanceHolder): which local it is is not in the tree, so none is provided. */
    public static final fq1 l = () -> {
        throw new IllegalStateException("CompositionLocal not present");
    };

    public mj4(int initial, int kind) {
        this.initial = initial;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 19) {
            return new cv4(initial);
        }
        throw new UnsupportedOperationException("mj4 kind " + kind + " is not in the stand-in");
    }
}
