// Stand-in: a composition's observer sets under the renamed name os1 (bundled library code): f holds the an3 node list, d(ur1) records a remember observer (ComposeContentLambda 15); nothing in the tree makes one.
package unnamed;

public abstract class os1 {
    public Object f;

    public abstract void d(ur1 observer);
}
