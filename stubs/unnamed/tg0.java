// Stand-in: Compose's DragAndDropEvent under the renamed name tg0 (bundled library code): a = the dropped clip.
package unnamed;

import android.content.ClipData;

public final class tg0 {
    public final ClipData a;

    public tg0(ClipData clip) {
        this.a = clip;
    }
}
