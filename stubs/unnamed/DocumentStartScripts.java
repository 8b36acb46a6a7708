// Stand-in: androidx.webkit's WebViewCompat.addDocumentStartJavaScript under the tree's name (bundled library code).
package unnamed;

import android.webkit.WebView;
import java.util.Set;

public final class DocumentStartScripts {
    private DocumentStartScripts() {
    }

    /** The platform WebView here has no document-start script support (the WebView support library's feature): it throws. */
    public static void add(WebView webView, String script, Set<String> allowedOriginRules) {
        throw new UnsupportedOperationException("DOCUMENT_START_SCRIPT");
    }
}
