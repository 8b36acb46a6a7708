package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 29: the serializer of a stored group's member list (StoredGroupElements 29). */
public final class ElementFactory implements Function0<Object> {
    public final int kind;

    public ElementFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StoredGroupElements.INSTANCE.serializer(kind);
    }
}
