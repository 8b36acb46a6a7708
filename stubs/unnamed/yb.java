// Stand-in: Compose's Paint under the renamed name yb (bundled library code): c sets the alpha, f the colour filter. The one
// implementation is BundleWrapper (AndroidPaint).
package unnamed;

public interface yb {
    void c(float alpha);

    void f(di0 colorFilter);
}
