// Stand-in: Compose's HapticFeedback.performHapticFeedback(type) under the readable name ToastSink (bundled library code).
package unnamed;

public interface ToastSink extends FeedbackTarget {
    void show(int type);
}
