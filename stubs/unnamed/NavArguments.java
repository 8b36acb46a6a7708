// Stand-in: Navigation's navArgument(name) { } builder function under a readable holder (bundled library code).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NavArguments {
    private NavArguments() {
    }

    public static NamedNavArgument navArgument(String name, Function1 builder) {
        ChangeHolder holder = new ChangeHolder();
        builder.invoke(holder);
        return new NamedNavArgument(name, holder.style);
    }
}
