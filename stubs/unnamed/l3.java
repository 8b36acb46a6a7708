// Stand-in: androidx.activity.result.ActivityResult under the renamed name l3 with its R8 field names (bundled library code).
package unnamed;

import android.content.Intent;

/** f = resultCode, g = data. */
public final class l3 {
    public final int f;
    public final Intent g;

    public l3(int f, Intent g) {
        this.f = f;
        this.g = g;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + f + ", data=" + g + "}";
    }
}
