// Stand-in: a named value under the name Name (SwitchTask kind 8 reads its text).
package unnamed;

public final class Name {
    public final String value;

    public Name(String value) {
        this.value = value;
    }

    public String text() {
        return value;
    }
}
