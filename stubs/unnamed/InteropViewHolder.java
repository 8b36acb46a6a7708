// Stand-in: Compose's AndroidViewHolder as a reused layout node holds it, under the readable name InteropViewHolder (bundled
// library code); one with ViewHolder, with its reuse tracking.
package unnamed;

public class InteropViewHolder extends ViewHolder {
    public final ReuseTracker reuseTracker = new ReuseTracker();

    public InteropViewHolder(android.content.Context context) {
        super(context);
    }

    /** Whether the holder was reused since it was last laid out. */
    public static final class ReuseTracker {
        public boolean reused;

        public void reset() {
            reused = false;
        }
    }
}
