// Stand-in: androidx.webkit's check of the installed WebView APK's glue under the renamed name v86 (bundled library
// code): b() is whether the APK has the method; here no WebView APK is installed.
package unnamed;

public final class v86 {
    public static final v86 a = new v86();

    private v86() {
    }

    public boolean b() {
        return false;
    }
}
