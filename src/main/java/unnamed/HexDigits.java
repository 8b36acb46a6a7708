/*
 * Lowercase hexadecimal digit table, where index 0 to 15 gives the matching character.
 */
package unnamed;

public abstract class HexDigits {

   public static final char[] HEX_CHARS = CharArrayUtil.charsOf("0123456789abcdef");
}
