// Stand-in: kotlinx.serialization-json's JSON decoding exception under the renamed name ic2 (bundled library code).
package unnamed;

/** A JSON exception (the served JsonException); f = its message. */
public class ic2 extends kotlinx.serialization.json.internal.JsonException {
    public final String f;

    public ic2(String message) {
        super(message);
        this.f = message;
    }

    public ic2(String message, Throwable cause) {
        this(message);
        if (cause != null) {
            initCause(cause);
        }
    }
}
