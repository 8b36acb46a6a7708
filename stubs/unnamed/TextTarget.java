// Stand-in: Compose's ClipboardManager under the readable name TextTarget (bundled library code); the same role as ClipboardHandle, and the type of LocalClipboardManager (xg0, gn0.e: the activity's clipboard).
package unnamed;

public interface TextTarget extends ClipboardHandle, xg0 {
}
