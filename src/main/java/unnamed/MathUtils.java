/*
 * Helpers for time text: a pattern for a leading timestamp prefix, floor division for longs, and
 * zero padding to two digits.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class MathUtils {
   /**
    * Matches at the start of the text: two digits, a dash, two digits, a space, hh:mm:ss digits,
    * then Z and a space.
    */
   public static final Pattern2 TIMESTAMP_PREFIX = new Pattern2("^\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\dZ ");

   static {
      Pattern.compile("(?i)\\b(authorization\\s*[:=]\\s*(?:nostr\\s+|bearer\\s+|basic\\s+)?|bearer\\s+|token\\s*[:=]\\s*)[^\\s,;]+");
      Pattern.compile("[A-Za-z0-9+/_\\-]{80,}={0,2}");
   }

   public static long floorDiv(long dividend, long divisor) {
      long quotient = dividend / divisor;
      // Turns truncating division into division toward negative infinity. When there is a
      // remainder and the signs differ, it subtracts one. For example, -7/2 gives -3 with
      // remainder -1; the signs differ, so the result is -4.
      return (dividend % divisor == 0 || (dividend ^ divisor) >= 0) ? quotient : quotient - 1;
   }

   public static String padTwo(long value) {
      // Only 0 to 9 get a leading zero, so 5 gives "05", while -5 and 12 print unchanged.
      return (value >= 0 && value < 10 ? "0" : "") + value;
   }
}
