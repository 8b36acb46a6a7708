// Stand-in: appcompat's CollapsibleActionView under the renamed name sh0 (bundled library code).
package unnamed;

public interface sh0 extends android.view.CollapsibleActionView {
}
