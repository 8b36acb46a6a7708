package unnamed;

/** Merged helpers; the key helpers here are HKDF-SHA256 (Hkdf). */
public class CoreSupport {
    public static byte[] hkdfExtract(byte[] salt, byte[] ikm) {
        return Hkdf.extract(salt, ikm);
    }

    public static byte[] hkdfExpand(byte[] prk, byte[] info, int length) {
        return Hkdf.expand(prk, info, length);
    }

    /** Compose's rememberComposableLambda. */
    public static StaticComposable composableLambda(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }

    // A merged role (ItemProviderImpl's intervals: Compose's LazyLayoutIntervalContent); its instances are LazyIntervalContent.
    public IntervalList getIntervals() {
        throw new UnsupportedOperationException("CoreSupport.getIntervals: a LazyIntervalContent's");
    }

    public Object getDefaultKey(int index) {
        throw new UnsupportedOperationException("CoreSupport.getDefaultKey: a LazyIntervalContent's");
    }
}
