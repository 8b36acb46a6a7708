// Stand-in: Compose's ClipboardManager under the readable name TextTarget (bundled library code); the same role as ClipboardHandle.
package unnamed;

public interface TextTarget extends ClipboardHandle {
}
