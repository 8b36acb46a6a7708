// Stand-in: kotlinx.serialization's LongSerializer under the renamed name vr2 (bundled library code).
package unnamed;

public final class vr2 extends LongSerializer {
    // a: LongSerializer.a (the one instance).
}
