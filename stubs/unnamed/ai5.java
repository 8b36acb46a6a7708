// Stand-in: an R8-merged Compose class under the renamed name ai5 (bundled library code): f = a string resource id (SwitchLambda 6 looks it up); also the action a Manager runs (SwitchLambda 5).
package unnamed;

public class ai5 {
    public final int f;

    public ai5(int resId) {
        this.f = resId;
    }
}
