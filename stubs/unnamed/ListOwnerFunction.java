// Stand-in: Ktor Url's `encodedPath` lazy under the name ListOwnerFunction (bundled library code): the path part of the URL string.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListOwnerFunction implements Function0<Object> {
    public final int kind;
    public final List<String> pathSegments;
    public final RelayConfig url;

    public ListOwnerFunction(int kind, List<String> pathSegments, RelayConfig url) {
        this.kind = kind;
        this.pathSegments = pathSegments;
        this.url = url;
    }

    @Override
    public Object invoke() {
        if (pathSegments.isEmpty()) {
            return "";
        }
        String text = url.url;
        int start = text.indexOf('/', url.fallbackAddress.name.length() + 3);
        if (start == -1) {
            return "";
        }
        int end = -1;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '?' || c == '#') {
                end = i;
                break;
            }
        }
        return end == -1 ? text.substring(start) : text.substring(start, end);
    }
}
