package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// A pasted seed phrase is sensitive text (TypedFunction hides such text): twelve BIP-39 words in a row.
public class SensitiveTextDetectorTest {

    private static String repeat(String word, int times) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < times; i++) {
            text.append(word).append(' ');
        }
        return text.toString();
    }

    @Test
    public void twelveEnglishListWordsAreAMnemonic() {
        assertTrue(SensitiveTextDetector.isSensitiveText(repeat("abandon", 11) + "about"));
    }

    @Test
    public void aWordOutsideTheListStartsTheCountAgain() {
        // 22 list words, but the longest run is 11.
        assertFalse(SensitiveTextDetector.isSensitiveText(repeat("abandon", 11) + "qzqz " + repeat("ability", 11)));
    }

    @Test
    public void twelveKanaListWordsAreAMnemonic() {
        // U+3000 separates Japanese mnemonics; \u3060 (da) is a composed voiced kana, the list holds it decomposed.
        String words = "\u3042\u3044\u3060";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            text.append(words).append('\u3000');
        }
        assertTrue(SensitiveTextDetector.isSensitiveText(text.toString()));
    }
}
