// Stand-in: Compose's ClipboardManager under the readable name ClipboardHost (bundled library code); every ClipboardHandle is one.
package unnamed;

public interface ClipboardHost {
}
