// Stand-in: an R8-merged holder under the readable name Json2 (bundled library code); here material's default RippleAlpha and the app's AES-GCM.
package unnamed;

public final class Json2 {
    private Json2() {
    }

    /** The default theme's pressed alpha (material's LightThemeLowContrastRippleAlpha). */
    public static final RippleAlpha DEFAULT_ALPHA = new RippleAlpha(0.12f);

    /** AES-GCM with a 128-bit tag (the app's ComposeUtils.aesGcmProcess): WebxdcRepository's spelling. */
    public static byte[] aesGcmProcess(int mode, byte[] key, byte[] iv, byte[] data) {
        return ComposeUtils.aesGcmProcess(mode, key, iv, data);
    }
}
