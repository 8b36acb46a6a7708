// Stand-in: Ktor's OkHttpEngine under the tree's name HolderOwner (bundled library code): its config and the shared prototype client (DEFAULT).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public class HolderOwner {
    /** The prototype client every engine client is built from when none is preconfigured. */
    public static final Lazy DEFAULT = LazyKt.lazy(() -> new NetClient(new bz3()));

    public final ClientHolder clientHolder;

    public HolderOwner(ClientHolder clientHolder) {
        this.clientHolder = clientHolder;
    }
}
