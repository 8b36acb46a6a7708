// Stand-in: AndroidX core's ViewCompat.UnhandledKeyEventManager under the renamed name mz5 (bundled library code): a the views with listeners, b the view per key code, c the last event.
package unnamed;

public final class mz5 {
    public static final java.util.ArrayList d = new java.util.ArrayList();

    public java.util.WeakHashMap a;
    public android.util.SparseArray b;
    public java.lang.ref.WeakReference c;
}
