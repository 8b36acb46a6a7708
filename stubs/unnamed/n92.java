// Stand-in: kotlinx.serialization's IntSerializer under the renamed name n92 (bundled library code).
package unnamed;

public final class n92 extends IntSerializer {
    // a: IntSerializer.a (the one instance).
}
