// Stand-in: protobuf's Protobuf (the schema runtime) under the renamed name SchemaRuntime (bundled library code):
// ExtensionRegistryLite loads it before the registry; no caller asks it for a schema.
package unnamed;

public final class SchemaRuntime {
    public static final SchemaRuntime INSTANCE = new SchemaRuntime();

    private SchemaRuntime() {
    }
}
