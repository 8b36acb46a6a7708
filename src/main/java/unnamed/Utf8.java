/*
 * Picks a UTF-8 coder once at class load, and computes a string's UTF-8 byte length without
 * encoding it.
 */
package unnamed;

public abstract class Utf8 {
    public static final CodecUtils utf8Calculator;

    static {
        CodecUtils platformUtf8;
        // Coder kind 1 is used only when both platform flags are set and VmCheck.isArt() is false;
        // otherwise kind 0 is used.
        if (PlatformFlags.fastUtf8 && PlatformFlags.nativeEnabled && !VmCheck.isArt()) {
            platformUtf8 = new Utf8Coder(1);
        } else {
            platformUtf8 = new Utf8Coder(0);
        }
        utf8Calculator = platformUtf8;
    }

    /**
     * Starts from the UTF-16 length and adds the extra bytes. Chars 128 to 2047 add one, since
     * (127 - c) >>> 31 is 1 there. Higher chars add two, and a valid surrogate pair consumes both
     * chars for 4 bytes, while a lone surrogate throws. Example: é then € gives 2 + 1 + 2 = 5.
     */
    public static int utf8Length(String str) {
        int length = str.length();
        int extra = 0;
        int index = 0;
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        int encoded = length;
        while (index < length) {
            char c = str.charAt(index);
            if (c < 2048) {
                encoded += (127 - c) >>> 31;
                index++;
            } else {
                int fullLength = str.length();
                while (index < fullLength) {
                    char c2 = str.charAt(index);
                    if (c2 < 2048) {
                        extra += (127 - c2) >>> 31;
                    } else {
                        extra += 2;
                        if (55296 <= c2 && c2 <= 57343) {
                            if (Character.codePointAt(str, index) < 65536) {
                                throw new UnpairedSurrogateException(index, fullLength);
                            }
                            index++;
                        }
                    }
                    index++;
                }
                encoded += extra;
                break;
            }
        }
        // An int overflow leaves the sum below the UTF-16 length.
        if (encoded < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (encoded + 4294967296L));
        }
        return encoded;
    }
}
