// Stand-in: a scroll state's callbacks (onScrollChanged(Boolean)) under the name ScrollCallbacks (bundled library code).
package unnamed;

public class ScrollCallbacks {
    public final qq1 onScrollChanged;

    public ScrollCallbacks(qq1 onScrollChanged) {
        this.onScrollChanged = onScrollChanged;
    }
}
