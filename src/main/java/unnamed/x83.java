package unnamed;

/** A message's attachment under its minified name (ContentComposable reads MessageUi's attachment): MessageMedia is one; c is its MIME type. */
public abstract class x83 {
    public final String c;

    protected x83(String c) {
        this.c = c;
    }
}
