// Stand-in: Compose's FocusTargetNode under the renamed name bm1 (bundled library code). The plain views keep focus themselves: a node knows its layout node (a) and requestFocus (a1) reports that it took no focus.
package unnamed;

public class bm1 {
    /** The layout node the focus target sits on; null while detached. */
    public xh2 a;

    /** requestFocus(focusDirection). */
    public Boolean a1(int focusDirection) {
        return Boolean.FALSE;
    }
}
