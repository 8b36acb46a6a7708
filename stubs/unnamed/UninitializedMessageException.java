// Stand-in: protobuf's UninitializedMessageException (bundled library code): a message built without its required fields.
package unnamed;

public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.");
    }
}
