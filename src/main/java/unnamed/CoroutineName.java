/*
 * Coroutine context element registered under the shared KEY that carries a name; equality and hash
 * use only that name, and toString prints CoroutineName(name).
 */
package unnamed;

public final class CoroutineName extends d0 {

    public static final ContentHelper2 KEY = new ContentHelper2();

    public final String name;

    public CoroutineName(String name) {
        super(KEY);
        this.name = name;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CoroutineName)) return false;
        CoroutineName coroutineName = (CoroutineName) obj;
        if (!ComposeUiHelpers2.objectsEqual(this.name, coroutineName.name)) return false;
        return true;
    }

    public final int hashCode() {
        // Dereferences name directly, so a null name throws NullPointerException here.
        return this.name.hashCode();
    }

    public final String toString() {
        return FormatUtils.appendWithSuffix(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
