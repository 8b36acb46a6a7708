// Stand-in: kotlinx.serialization's SerializationException under the tree's name SerializationError (bundled library code).
package unnamed;

public class SerializationError extends kotlinx.serialization.SerializationException {
    public SerializationError(String message) {
        super(message);
    }
}
