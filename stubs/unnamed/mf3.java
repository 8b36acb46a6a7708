// Stand-in: Compose's rememberSaveableStateHolder under the renamed holder mf3 (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class mf3 {
    public static xs4 C(qr1 composer) {
        Object holder = composer.O();
        if (holder == qr1.EMPTY) {
            holder = new xs4();
            composer.k0(holder);
        }
        return (xs4) holder;
    }

    /** QRCodeWriter.encode(contents, QR_CODE, 512, 512, hints): the tree's encoder (at least 512 x 512). */
    public static pt m(String contents, java.util.Map hints) throws Exception {
        return CodecUtils.encodeQrCode(contents, hints);
    }
}
