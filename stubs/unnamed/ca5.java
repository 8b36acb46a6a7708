// Stand-in: a byte source (ktor's Input / kotlinx-io Source) under the renamed name ca5 (bundled library code): readAll reads what is left.
package unnamed;

public interface ca5 {
    byte[] readAll();

    /** cancel(): drops what is left; a source held in memory has nothing else to release. */
    default void q() {
    }
}
