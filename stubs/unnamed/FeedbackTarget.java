// Stand-in: Compose's HapticFeedback (the value of LocalHapticFeedback) under the readable name FeedbackTarget (bundled library code).
package unnamed;

public interface FeedbackTarget {
}
