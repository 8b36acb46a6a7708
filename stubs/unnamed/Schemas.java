// Stand-in: protobuf's Protobuf (the schema runtime) under the name Schemas (bundled library code; SchemaRuntime, the name
// ExtensionRegistryLite loads, has no members). schemaFor gives the schema registered for a message class: the tree holds
// no generated message, so no schema is made from a message's info here.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class Schemas {
    public static final Schemas INSTANCE = new Schemas();

    private final ConcurrentHashMap<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    private Schemas() {
    }

    /** registerSchema(messageType, schema): the first one registered stays. */
    public Schema registerSchema(Class<?> messageType, Schema schema) {
        Schema previous = schemas.putIfAbsent(messageType, schema);
        return previous != null ? previous : schema;
    }

    public Schema schemaFor(Class<?> messageType) {
        Schema schema = schemas.get(messageType);
        if (schema == null) {
            throw new IllegalArgumentException("No schema registered for " + messageType.getName());
        }
        return schema;
    }
}
