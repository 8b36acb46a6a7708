/*
 * Gives callers the shared ScopeSerializer.INSTANCE through serializer().
 */
package unnamed;

public final class ScopeSerializerHolder {
    public final ee2 serializer() {
        return ScopeSerializer.INSTANCE;
    }
}
