// Stand-in: Kotlin's Ref.ObjectRef under the renamed name nk4 (bundled library code): f is the element.
package unnamed;

public class nk4 {
    public Object f;

    public nk4(int unused) {
    }

    public nk4() {
    }
}
