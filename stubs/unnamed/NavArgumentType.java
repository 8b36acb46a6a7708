// Stand-in: Navigation's NavType under a readable name (bundled library code).
package unnamed;

import android.os.Bundle;

/** The type of a route argument: how it is parsed from the route text and kept in the arguments bundle. */
public abstract class NavArgumentType {
    public final boolean isNullableAllowed;

    public NavArgumentType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    public abstract Object get(String key, Bundle bundle);

    public abstract void put(Bundle bundle, String key, Object value);

    public abstract String getName();

    /** parseValue: the value of the argument's text in a route. */
    public abstract Object getDefaultValue(String value);

    @Override
    public String toString() {
        return getName();
    }
}
