package unnamed;

/**
 * Equal only to another key with the same int. The hash is that int times 31.
 */
public final class IntValueKey extends CodecUtils {

    public final int value;

    public IntValueKey(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        return other instanceof IntValueKey && ((IntValueKey) other).value == this.value;
    }

    public int hashCode() {
        return this.value * 31;
    }

    // CodecUtils is also protobuf's UTF-8 processor (a merged class); a key has no coding of its own, so it hands on to
    // the processor Utf8 picked.
    @Override
    public int transformData(String data, byte[] tempBytes, int offset, int length) {
        return Utf8.utf8Calculator.transformData(data, tempBytes, offset, length);
    }

    @Override
    public String decodeBytes(byte[] bytes, int offset, int length) throws va2 {
        return Utf8.utf8Calculator.decodeBytes(bytes, offset, length);
    }
}
