/*
 * Derives later group keys by repeated HKDF steps, and counts whole days between two timestamps
 * given in seconds.
 */
package unnamed;

public abstract class GroupRatchet {
  public static final byte[] RATCHET_INFO;

  public static final byte[] NEXT_LABEL;

  static {
    RATCHET_INFO = StringUtils.encodeUtf8("ixvedex-group-ratchet-v1");
    NEXT_LABEL = StringUtils.encodeUtf8("next");
  }

  /**
   * Each step checks that the current key is 32 bytes, so zero steps returns the input unchanged
   * whatever its length; negative steps fail.
   */
  public static final byte[] ratchetForward(int steps, byte[] key) {
    if (steps >= 0) {
      for (int i = 0; i < steps; i++) {
        if (key.length != 32) {
          Errors.fail("group key must be 32 bytes");
          return null;
        }
        key = Hkdf.expand(Hkdf.extract(RATCHET_INFO, key), NEXT_LABEL, 32);
      }
      return key;
    }
    Errors.fail("cannot ratchet backwards");
    return null;
  }

  /**
   * Counts whole days, truncated: from=0, to=172800 gives 2. The result is capped at
   * Integer.MAX_VALUE and is 0 when to is not after from.
   */
  public static final int daysBetween(long from, long to) {
    if (to <= from) {
      return 0;
    }

    /*Integer.MAX_VALUE=2147483647*/
    long days = Math.min((to - from) / 86400, 2147483647L);
    return (int) days;
  }
}
