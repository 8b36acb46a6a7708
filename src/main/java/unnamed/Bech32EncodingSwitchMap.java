/*
 * Holds a lookup table indexed by Bech32Encoding ordinal; only Beck32WithoutChecksum maps to 1,
 * and every other constant stays 0.
 */
package unnamed;

public abstract class Bech32EncodingSwitchMap {
    public static final int[] $SwitchMap$unnamed$Bech32Encoding;

    static {
        int[] ordinals = new int[Bech32Encoding.values().length];
        try {
            ordinals[Bech32Encoding.Beck32WithoutChecksum.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$Bech32Encoding = ordinals;
    }
}
