package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the serializer of a stored group's collection element (the lazies of StoredGroup.serializers); kind as StoredGroupElements. */
public final class SerializerFactory implements Function0<Object> {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StoredGroupElements.INSTANCE.serializer(kind);
    }
}
