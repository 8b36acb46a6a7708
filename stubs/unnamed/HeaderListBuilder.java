// Stand-in: OkHttp's Headers.Builder under the name HeaderListBuilder (bundled library code): parts = namesAndValues,
// each header a name then its value; build() hands on to the served okhttp3.Headers.
package unnamed;

import java.util.ArrayList;

public final class HeaderListBuilder {
    public final ArrayList parts = new ArrayList(20);

    public okhttp3.Headers build() {
        return okhttp3.Headers.of((String[]) parts.toArray(new String[0]));
    }
}
