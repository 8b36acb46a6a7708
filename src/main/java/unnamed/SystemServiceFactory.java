package unnamed;

import android.graphics.Bitmap;

/**
 * Merged helpers: encode is the outer layer of a kind-445 group message (the inverse of
 * OuterLayer.decrypt: the MLS message in base64, NIP-44 v2 under the key made from the exporter
 * secret); size is a bitmap's byte count (Coil's allocationByteCountCompat).
 */
public final class SystemServiceFactory {
    private SystemServiceFactory() {
    }

    public static String encode(byte[] message, byte[] exporterSecret) {
        byte[] key = Nip44.conversationKey(exporterSecret, HexUtils.decode(Keys.publicKeyOf(exporterSecret)));
        return Nip44.encrypt(java.util.Base64.getEncoder().encodeToString(message), key);
    }

    public static int size(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            return 0;
        }
        return bitmap.getAllocationByteCount();
    }
}
