// Stand-in: ZXing's DataMask (the eight QR mask conditions) under the name Mask (bundled library code): ordinals(n) lists the masks 0..n-1, isMasked(mask, i, j) the condition at row i, column j.
package unnamed;

public final class Mask {
    private Mask() {
    }

    public static int[] ordinals(int count) {
        int[] masks = new int[count];
        for (int i = 0; i < count; i++) {
            masks[i] = i;
        }
        return masks;
    }

    public static boolean isMasked(int mask, int i, int j) {
        switch (mask) {
            case 0:
                return ((i + j) & 0x01) == 0;
            case 1:
                return (i & 0x01) == 0;
            case 2:
                return j % 3 == 0;
            case 3:
                return (i + j) % 3 == 0;
            case 4:
                return (((i / 2) + (j / 3)) & 0x01) == 0;
            case 5:
                return (i * j) % 6 == 0;
            case 6:
                return ((i * j) % 6) < 3;
            case 7:
                return ((i + j + ((i * j) % 3)) & 0x01) == 0;
            default:
                throw new IllegalArgumentException();
        }
    }
}
