// Stand-in: androidx.webkit's WebView feature registry (WebViewFeatureInternal / ApiFeature) under the name Feature (bundled library code).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A WebView feature by its id: on when the framework WebView supports it (isEnabled) or the installed WebView package
 * says so (isForcedOn). The host here (Robolectric's WebView) supports none, so nothing registers a feature.
 */
public abstract class Feature {
    public static final Set<Feature> registered = new LinkedHashSet<>();

    public final String id;

    protected Feature(String id) {
        this.id = id;
        registered.add(this);
    }

    public abstract boolean isEnabled();

    public abstract boolean isForcedOn();
}
