// Stand-in: Ktor Url's encoded-part lazies under the name RelayConfigFunction (bundled library code): 0 encodedQuery, 1 encodedPathAndQuery, 2 encodedUser, 3 encodedPassword, 4 encodedFragment, each cut from the URL string.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RelayConfigFunction implements Function0<Object> {
    public final RelayConfig url;
    public final int kind;

    public RelayConfigFunction(RelayConfig url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String text = url.url;
        int authority = url.fallbackAddress.name.length() + 3;
        switch (kind) {
            case 0: {
                int start = text.indexOf('?') + 1;
                if (start == 0) {
                    return "";
                }
                int end = text.indexOf('#', start);
                return end == -1 ? text.substring(start) : text.substring(start, end);
            }
            case 1: {
                int start = text.indexOf('/', authority);
                if (start == -1) {
                    return "";
                }
                int end = text.indexOf('#', start);
                return end == -1 ? text.substring(start) : text.substring(start, end);
            }
            case 2: {
                // The user (RelayConfig.path): up to the first ':' or '@' after the scheme.
                if (url.path == null) {
                    return null;
                }
                if (url.path.isEmpty()) {
                    return "";
                }
                // When no ':' or '@' follows the scheme, the user runs to the end of the string,
                // whereas Ktor's indexOfAny gives -1 and its substring throws.
                int end = text.length();
                for (int i = authority; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (c == ':' || c == '@') {
                        end = i;
                        break;
                    }
                }
                return text.substring(authority, end);
            }
            case 3: {
                // The password (RelayConfig.query): between the ':' after the user and the '@'.
                if (url.query == null) {
                    return null;
                }
                if (url.query.isEmpty()) {
                    return "";
                }
                int start = text.indexOf(':', authority) + 1;
                int end = text.indexOf('@');
                return text.substring(start, end);
            }
            case 4: {
                int start = text.indexOf('#') + 1;
                return start == 0 ? "" : text.substring(start);
            }
            default:
                throw new IllegalStateException("RelayConfigFunction kind " + kind);
        }
    }
}
