// Stand-in: protobuf's Schema under the readable name Schema (bundled library code): lu4 under the spellings
// MessageBuilder uses (makeImmutable = d, mergeFrom = b).
package unnamed;

public interface Schema extends lu4 {
    default void makeImmutable(Object message) {
        d(message);
    }

    default void mergeFrom(Object target, Object source) {
        b(target, source);
    }
}
