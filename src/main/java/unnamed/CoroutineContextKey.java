package unnamed;

/** A named key with a value (DefaultKey's base: name null and 0 for the shared instance). */
public class CoroutineContextKey {
    public final String name;
    public final int value;

    public CoroutineContextKey(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
