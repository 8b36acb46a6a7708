// Stand-in: Ktor Url's `segments` lazy under the name ListFunction (bundled library code): the path segments without the leading and trailing empty ones.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListFunction implements Function0<Object> {
    public final int kind;
    public final List<String> pathSegments;

    public ListFunction(int kind, List<String> pathSegments) {
        this.kind = kind;
        this.pathSegments = pathSegments;
    }

    @Override
    public Object invoke() {
        if (pathSegments.isEmpty()) {
            return Collections.emptyList();
        }
        int start = pathSegments.get(0).isEmpty() && pathSegments.size() > 1 ? 1 : 0;
        int end = pathSegments.get(pathSegments.size() - 1).isEmpty() ? pathSegments.size() - 1 : pathSegments.size();
        return pathSegments.subList(start, Math.max(start, end));
    }
}
