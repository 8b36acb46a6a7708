package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The BIP-39 English word list (2048 words of 3 to 8 letters) that SensitiveTextDetector matches
 * mnemonics against, read once from the resource unnamed/wordlists/english.txt.
 */
public final class LatinWordList {
    public static final Lazy words = LazyKt.lazy(() -> read("english.txt"));

    private LatinWordList() {
    }

    /** The words of a list under unnamed/wordlists/, one a line. */
    static Set<String> read(String name) {
        InputStream in = LatinWordList.class.getResourceAsStream("/unnamed/wordlists/" + name);
        if (in == null) {
            throw new IllegalStateException("word list missing: " + name);
        }
        Set<String> words = new LinkedHashSet<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    words.add(line);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return words;
    }
}
