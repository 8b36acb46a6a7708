// Stand-in: Compose Material3's ColorResourceHelper under the renamed name DynamicColors (bundled library code).
package unnamed;

import android.content.Context;

/** a.get(context, id): the colour resource id as a packed Compose colour (the dynamic system_* colours). */
public final class DynamicColors {
    public static final DynamicColors a = new DynamicColors();

    private DynamicColors() {
    }

    public long get(Context context, int id) {
        return bi0.argb(context.getResources().getColor(id, context.getTheme()) & 0xFFFFFFFFL);
    }
}
