// Stand-in: an R8-outlined throw of the bundled secp256k1 Hex decoder (library code).
package unnamed;

public class CharErrors {
    /** Throws IllegalArgumentException with the message prefix followed by the character. */
    public static void illegalArgument(char c, String prefix) {
        throw new IllegalArgumentException(prefix + c);
    }
}
