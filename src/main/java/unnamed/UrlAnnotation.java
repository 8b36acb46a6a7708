/*
 * Text annotation tag that carries a URL string; equality and hashing depend only on that string.
 */
package unnamed;

public final class UrlAnnotation implements AnnotationTag {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        // Renders as UrlAnnotation(url=...), with TextBuilders.appendClosing adding the url and
        // the closing parenthesis.
        return TextBuilders.appendClosing(new StringBuilder("UrlAnnotation(url="), url, ')');
    }

    @Override
    public final int hashCode() {
        // A null url makes hashCode and equals throw NullPointerException.
        return url.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UrlAnnotation && url.equals(((UrlAnnotation) obj).url);
    }
}
