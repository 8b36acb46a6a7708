// Stand-in: AndroidX WebKit's support level under the name WebViewSupport (bundled library code): the platform API level.
package unnamed;

public final class WebViewSupport {
    public static final int level = android.os.Build.VERSION.SDK_INT;

    private WebViewSupport() {
    }
}
