// Stand-in: kotlinx.serialization's StringSerializer under the renamed name oc5 (bundled library code).
package unnamed;

public final class oc5 extends StringSerializer {
    // a: JsonDefaults.a (the one instance).
}
