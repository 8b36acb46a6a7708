// Stand-in: Ktor's CaseInsensitiveString under the tree's name NameKey (bundled library code): a key that matches ignoring case.
package unnamed;

import java.util.Locale;

public class NameKey {
    /** The key as given (Ktor's content). */
    public final String a;
    private final int hash;

    public NameKey(String content) {
        this.a = content;
        this.hash = content.toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameKey && ((NameKey) other).a.equalsIgnoreCase(a);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return a;
    }
}
