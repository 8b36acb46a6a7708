// Stand-in: a back stack entry's arguments under the name EntryArgs (bundled library code).
package unnamed;

import android.os.Bundle;

public class EntryArgs {
    public final Bundle values;

    public EntryArgs(Bundle values) {
        this.values = values;
    }

    public Bundle bundle() {
        return values;
    }
}
