// Stand-in: a Kotlin companion object under the renamed name a02 (bundled library code); only its instance is read.
package unnamed;

public final class a02 {
    public static final a02 h = new a02();

    private a02() {
    }
}
