// Stand-in: a draw-phase float holder under the renamed name kk4 (bundled library code): f = the value the last frame read.
package unnamed;

public class kk4 {
    public float f;
}
