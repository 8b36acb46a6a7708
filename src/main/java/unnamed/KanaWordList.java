package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The BIP-39 Japanese word list (2048 hiragana words, in NFKD form as SensitiveTextDetector's
 * tokens are), read once from the resource unnamed/wordlists/japanese.txt.
 */
public final class KanaWordList {
    public static final Lazy words = LazyKt.lazy(() -> LatinWordList.read("japanese.txt"));

    private KanaWordList() {
    }
}
