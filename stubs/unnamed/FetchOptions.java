// Stand-in: Coil's Options under the name FetchOptions (bundled library code): the request's Android context (what the
// marmot-media fetcher, ImageLoader.kt, reads).
package unnamed;

import android.content.Context;

public class FetchOptions {
    public final Context context;

    public FetchOptions(Context context) {
        this.context = context;
    }
}
