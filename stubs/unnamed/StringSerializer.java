// Stand-in: kotlinx.serialization's StringSerializer under the tree's own name (bundled library code).
package unnamed;

/** The same object as JsonDefaults.INSTANCE and oc5.a. */
public class StringSerializer extends JsonDefaults {
    // INSTANCE: JsonDefaults.INSTANCE (the one instance).

    StringSerializer() {
    }
}
