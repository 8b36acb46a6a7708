// Stand-in: kotlinx.serialization's ElementMarker callback under the renamed name i5 (bundled library code): whether an
// element left out of the input may be skipped (descriptor, index).
package unnamed;

public interface i5 {
    boolean a(pz4 descriptor, int index);
}
