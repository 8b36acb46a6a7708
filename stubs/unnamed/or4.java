// Stand-in: Compose's RoundedCornerShape (four corner sizes) under the renamed name or4 (bundled library code). The stand-in's
// views draw no outline (see Shape); the corners give their size in pixels.
package unnamed;

public class or4 implements Shape {
    public final Corner topStart;
    public final Corner topEnd;
    public final Corner bottomEnd;
    public final Corner bottomStart;

    public or4(Corner topStart, Corner topEnd, Corner bottomEnd, Corner bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** Compose's CornerSize: the radius in pixels for a shape of the given size (packed floats, width high). */
    public interface Corner {
        float toPx(long shapeSize, Density density);
    }
}
