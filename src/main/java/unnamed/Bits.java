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

    /** A mini app library entry (WebxdcRepository.addLibraryEntry): its serial in the topic, the topic and the bundle's hash. */
    public static kotlinx.serialization.json.JsonObject buildEntry(long serial, String topic, String sha256) {
        java.util.LinkedHashMap<String, kotlinx.serialization.json.JsonElement> fields = new java.util.LinkedHashMap<>();
        fields.put("serial", kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Number) serial));
        fields.put("topic", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(topic));
        fields.put("sha256", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(sha256));
        return new kotlinx.serialization.json.JsonObject(fields);
    }

    /** An entry as the update store keeps it (its JSON text). */
    public static String serialize(kotlinx.serialization.json.JsonObject entry) {
        return entry.toString();
    }

    /** A stored payload as the webxdc update a page reads: the payload, its serial and the highest serial. */
    public static String toUpdate(long serial, String payloadJson, long maxSerial) {
        java.util.LinkedHashMap<String, kotlinx.serialization.json.JsonElement> fields = new java.util.LinkedHashMap<>();
        fields.put("update", kotlinx.serialization.json.Json.Default.parseToJsonElement(payloadJson));
        fields.put("serial", kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Number) serial));
        fields.put("max_serial", kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Number) maxSerial));
        return new kotlinx.serialization.json.JsonObject(fields).toString();
    }

    /** A log line's text for the overlay, timed against reference (NotifyEventDispatcher case 1; nothing builds it): body not in the tree. */
    public static String formatEntry(long timestamp, String text, long reference) {
        throw new UnsupportedOperationException("Bits.formatEntry: body not in the tree");
    }
}
