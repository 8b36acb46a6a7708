// Stand-in: kotlinx.serialization-json's JsonObject serializer under the renamed name kd2 (bundled library code): b, its descriptor
// (the served one), as the JSON element descriptor's deferred elements (ValueSupplier) give it.
package unnamed;

public final class kd2 {
    public static final e72 b = standin.serialization.Descriptors.of(kotlinx.serialization.json.JsonObject.Companion.serializer().getDescriptor());

    private kd2() {
    }
}
