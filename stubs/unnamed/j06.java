// Stand-in: appcompat's ViewPropertyAnimatorCompatSet under the renamed name j06 (bundled library code): a the animators, d the
// set's listener, e whether it runs.
package unnamed;

public class j06 {
    public final java.util.ArrayList a = new java.util.ArrayList();
    public k06 d;
    public boolean e;
}
