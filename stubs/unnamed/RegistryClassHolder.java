// Stand-in: protobuf's ExtensionRegistryFactory under the renamed name RegistryClassHolder (bundled library code):
// the full runtime's ExtensionRegistry class, or null in the lite runtime (as here).
package unnamed;

public final class RegistryClassHolder {
    public static final Class<?> registryClass = load();

    private RegistryClassHolder() {
    }

    private static Class<?> load() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
