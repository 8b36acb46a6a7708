// Stand-in: the holder of a view whose visibility an animation sets (VisibilityAnimatorListener kind 0) under the renamed name
// qp5 (bundled library code).
package unnamed;

public class qp5 {
    public final android.view.View a;

    public qp5(android.view.View view) {
        this.a = view;
    }
}
