// Stand-in: a per-thread reusable object of the bundled code under the renamed name qg2 (its role is not in the tree): e marks it in use.
package unnamed;

public class qg2 {
    public boolean e;
}
