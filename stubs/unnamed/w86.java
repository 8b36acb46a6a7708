// Stand-in: androidx.webkit's WebViewGlueCommunicator factory under the renamed name w86 (bundled library code): the
// WebView APK's statics, which need an installed WebView APK (v86 says there is none).
package unnamed;

public final class w86 {
    public static final w86 a = new w86();

    private w86() {
    }

    public Statics getStatics() {
        throw new UnsupportedOperationException("no WebView APK: its statics are not there");
    }

    public interface Statics {
        boolean isMultiProcessEnabled();
    }
}
