// Stand-in: kotlinx.serialization-json's JsonPrimitive serializer under the renamed name wc2 (bundled library code): b, its descriptor
// (the served one), as the JSON element descriptor's deferred elements (ValueSupplier) give it.
package unnamed;

public final class wc2 {
    public static final e72 b = standin.serialization.Descriptors.of(kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor());

    private wc2() {
    }
}
