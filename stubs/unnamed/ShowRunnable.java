// Stand-in: AppCompat's ListPopupWindow.ResizePopupRunnable under the readable name ShowRunnable (bundled library code).
package unnamed;

public final class ShowRunnable implements Runnable {
    @Override
    public final void run() {
        throw new UnsupportedOperationException("ShowRunnable.run: body not in the tree");
    }
}
