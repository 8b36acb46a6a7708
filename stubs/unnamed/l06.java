// Stand-in: AndroidX's ViewPropertyAnimatorListenerAdapter under the renamed name l06 (bundled library code): a end, b cancel,
// c start; each does nothing until overridden.
package unnamed;

public abstract class l06 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
