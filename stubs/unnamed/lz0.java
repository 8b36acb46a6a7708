// Stand-in: kotlinx.collections.immutable's DeltaCounter under the renamed name lz0 (bundled library code): a = the count.
package unnamed;

public final class lz0 {
    public int a;
}
