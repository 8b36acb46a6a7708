package unnamed;

/**
 * Exposes the wrapped bounds as the pending state. Equality and hash use the bounds, or a write's
 * kind and bytes.
 */
public final class Payload extends UiUtils {
    public final RectBounds payload;


    /** Its serializer (DatabaseQueryDispatcher's last case decodes one): the bounds as {"left","top","right","bottom"}. */
    public static final PayloadSerializer Companion = PayloadSerializer.INSTANCE;

    public Payload(RectBounds payload) {
        this.payload = payload;
    }

    /** A merged role (TaskCoroutine 3): a write's payload, its kind and bytes; payload (the bounds) stays null. */
    public int kind;
    public byte[] bytes;

    public Payload(int kind, byte[] bytes) {
        this.payload = null;
        this.kind = kind;
        this.bytes = bytes;
    }

    @Override
    public final RectBounds getPendingState() {
        return this.payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Payload) {
            Payload other = (Payload) obj;
            return java.util.Objects.equals(this.payload, other.payload) && this.kind == other.kind && java.util.Arrays.equals(this.bytes, other.bytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.payload) ^ java.util.Arrays.hashCode(this.bytes);
    }
}
