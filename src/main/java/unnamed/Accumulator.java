/*
 * Mutable holder pairing a long value with a flag telling whether it has been set.
 */
package unnamed;

public final class Accumulator {
   public boolean hasValue;
   public long value;
}
