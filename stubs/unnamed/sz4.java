// Stand-in: kotlinx.serialization's SerialKind constants under the renamed holder sz4 (bundled library code): c is CONTEXTUAL.
package unnamed;

public final class sz4 {
    public static final kotlinx.serialization.descriptors.SerialKind c = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE;

    private sz4() {
    }
}
