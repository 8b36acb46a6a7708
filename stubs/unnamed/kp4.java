// Stand-in: OkHttp's Response under the renamed name kp4 (bundled library code): l body, c() newBuilder.
package unnamed;

public class kp4 {
    public final op4 l;

    public kp4(op4 body) {
        this.l = body;
    }

    /** newBuilder(). */
    public jp4 c() {
        jp4 builder = new jp4();
        builder.g = l;
        return builder;
    }
}
