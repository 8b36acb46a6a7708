// Stand-in: Compose's AccessibilityAction under the readable name SemanticsAction (bundled library code); the one implementation is e1.
package unnamed;

public class SemanticsAction extends e1 {
    public SemanticsAction(String label, Object action) {
        super(label, action);
    }
}
