// Stand-in: kotlinx.serialization's LongSerializer under the renamed name vr2 (bundled library code).
package unnamed;

public final class vr2 extends LongSerializer {
    public static final vr2 a = (vr2) LongSerializer.INSTANCE;
}
