/*
 * Its serializer() returns the same t20.INSTANCE on every call.
 */
package unnamed;

/** CallLogEntry.Companion. */
public final class u20 {
    public final kotlinx.serialization.KSerializer serializer() {
        return t20.INSTANCE;
    }
}
