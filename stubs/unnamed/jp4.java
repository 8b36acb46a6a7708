// Stand-in: OkHttp's Response.Builder under the renamed name jp4 (bundled library code): g body, a() build.
package unnamed;

public class jp4 {
    public op4 g;

    /** build(). */
    public kp4 a() {
        return new kp4(g);
    }
}
