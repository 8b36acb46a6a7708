// Stand-in: kotlinx.serialization-json's JsonArray serializer under the renamed name ad2 (bundled library code): b, its descriptor
// (the served one), as the JSON element descriptor's deferred elements (ValueSupplier) give it.
package unnamed;

public final class ad2 {
    public static final e72 b = standin.serialization.Descriptors.of(kotlinx.serialization.json.JsonArray.Companion.serializer().getDescriptor());

    private ad2() {
    }
}
