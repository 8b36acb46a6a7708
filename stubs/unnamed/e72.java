// Stand-in: kotlinx.serialization's inline class descriptor under the renamed name e72 (bundled library code).
package unnamed;

/** The last descriptor name (... <- rz4 <- e72): every descriptor object is one. */
public interface e72 extends rz4 {
}
