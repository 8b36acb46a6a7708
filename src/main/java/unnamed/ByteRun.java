package unnamed;

import java.util.ArrayList;

/** The bytes of one run of variation selectors (CashuTokenKt.extractHiddenTokens). */
public final class ByteRun {
    public final ArrayList bytes = new ArrayList();

    public ByteRun(int unused) {
    }
}
