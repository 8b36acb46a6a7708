// Stand-in: androidx.core's ContentInfoCompat under the name ReceivedContent (bundled library code); source is its platform implementation.
package unnamed;

public final class ReceivedContent {
    public final PlatformContentSource source;

    public ReceivedContent(PlatformContentSource source) {
        this.source = source;
    }
}
