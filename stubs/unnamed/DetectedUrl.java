// Stand-in: the URL detector's detected URL (bundled library code) under the renamed name DetectedUrl.
package unnamed;

/** One URL found in the text, with the part offsets recorded while it was read. */
public final class DetectedUrl {
    public final UrlComponents components;
    public final String text;

    public DetectedUrl(UrlComponents components, String text) {
        this.components = components;
        this.text = text;
        components.claimed = true;
    }

    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
