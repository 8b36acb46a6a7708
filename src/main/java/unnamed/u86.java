/*
 * b() can be true only when super.b(), AppBundleReader.d("MULTI_PROCESS") and v86.a.b() all return
 * true. In that case it returns the statics' isMultiProcessEnabled(). If v86.a.b() is false, ky1.r
 * receives the unsupported-framework message.
 */
package unnamed;

public final class u86 extends zg {
    public u86(int id, String label, String tag) {
        super(id, label, tag);
    }

    @Override
    public final boolean b() {
        if (super.b() && AppBundleReader.d("MULTI_PROCESS")) {
            int ignored = s86.a;
            if (v86.a.b()) {
                return w86.a.getStatics().isMultiProcessEnabled();
            }
            ky1.r("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return false;
    }
}
