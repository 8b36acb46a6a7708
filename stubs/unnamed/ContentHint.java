// Stand-in: Compose's autofill ContentType under the readable name ContentHint (bundled library code): the Android autofill hint it stands for.
package unnamed;

public final class ContentHint {
    public final String hint;

    public ContentHint(String hint) {
        this.hint = hint;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContentHint && ((ContentHint) o).hint.equals(hint);
    }

    @Override
    public int hashCode() {
        return hint.hashCode();
    }
}
