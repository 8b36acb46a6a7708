// Stand-in: Kotlin's Ref.BooleanRef under the renamed name jk4 (bundled library code): f = element.
package unnamed;

public final class jk4 implements java.io.Serializable {
    public boolean f;
}
