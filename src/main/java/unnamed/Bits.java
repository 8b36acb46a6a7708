package unnamed;

/**
 * The class Java and Kotlin callers name for these static helpers (Bits.createPair, ...). Bits.kt's
 * top-level functions compile to the class BitsKt, which no caller names.
 */
public final class Bits {

    /**
     * A new pair of the given English and Japanese text, registered with KeyAliasRegistry, as
     * Bits.kt's createPair builds it.
     */
    public static KeyAlias createPair(String s, String s2) {
        return BitsKt.createPair(s, s2);
    }

    /** Compose's updateChangedFlags. */
    public static int spreadBits(int flags) {
        return xa3.e0(flags);
    }

    /** Compose's updateChangedFlags. */
    public static int changedFlags(int flags) {
        return xa3.e0(flags);
    }

    /** Compose's updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return xa3.e0(flags);
    }

    /** Compose's updateChangedFlags. */
    public static int mergeFlags(int flags) {
        return xa3.e0(flags);
    }

    /**
     * The QR code scanner icon (Bits.kt's QrCodeScannerIcon). Until Bits.kt compiles this is the
     * toolkit's placeholder icon of that name; then it hands on to BitsKt.getQrCodeScannerIcon().
     */
    public static q52 getQrCodeScannerIcon() {
        return standin.material.Icons.named("QrCodeScanner");
    }

    /** A log line's text for the overlay, timed against reference (NotifyEventDispatcher case 1; nothing builds it): body not in the tree. */
    public static String formatEntry(long timestamp, String text, long reference) {
        throw new UnsupportedOperationException("Bits.formatEntry: body not in the tree");
    }
}
