// Stand-in: AndroidX's ViewPropertyAnimatorListener under the renamed name k06 (bundled library code): a end, c start.
package unnamed;

public interface k06 {
    void a();

    void c();
}
