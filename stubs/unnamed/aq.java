// Stand-in: AndroidX Activity's BackEventCompat under the renamed name aq (bundled library code); a holds the served event.
package unnamed;

import androidx.activity.BackEventCompat;

public final class aq {
    public final BackEventCompat a;

    public aq(BackEventCompat event) {
        this.a = event;
    }
}
