/*
 * Returns one component of a RelayConfig's url string, chosen by kind: query, path with query,
 * user name, password or fragment. Each case cuts a substring out of the stored url instead of
 * building the component anew. Offsets past the scheme use the length of uri.scheme.name plus 3,
 * which skips the scheme name and the three characters after it, as in "://".
 */
package unnamed;

public final class UriComponentGetter implements ActionCallback {
    public final int kind;
    public final RelayConfig uri;

    public UriComponentGetter(RelayConfig uri, int i) {
        this.kind = i;
        this.uri = uri;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        RelayConfig uri = this.uri;
        String str = null;
        switch (i) {
            case 0:
                // query, without '?' and fragment
                String queryUrl = uri.url;
                // Adding 1 turns a not-found result of -1 into 0, and the next check returns the
                // empty string for that 0.
                int queryStart = StringsKt.A0(queryUrl, '?', 0, 6) + 1;
                str = "";
                if (queryStart != 0) {
                    int queryEnd = StringsKt.A0(queryUrl, '#', queryStart, 4);
                    if (queryEnd == -1) {
                        return queryUrl.substring(queryStart);
                    }
                    str = queryUrl.substring(queryStart, queryEnd);
                }
                return str;
            case 1:
                // path and query, without fragment
                String pathUrl = uri.url;
                // A result of -1 here gives the empty string, not null.
                int pathStart = StringsKt.A0(pathUrl, '/', uri.scheme.name.length() + 3, 4);
                str = "";
                if (pathStart != -1) {
                    int pathEnd = StringsKt.A0(pathUrl, '#', pathStart, 4);
                    if (pathEnd == -1) {
                        return pathUrl.substring(pathStart);
                    }
                    str = pathUrl.substring(pathStart, pathEnd);
                }
                return str;
            case 2:
                // user name between scheme and ':' or '@'
                String userUrl = uri.url;
                String username = uri.username;
                if (username != null) {
                    // An empty user name returns "" at once, while a null one returns null, so a
                    // missing user part stays distinct from an empty one.
                    if (username.length() == 0) {
                        return "";
                    }
                    int length = uri.scheme.name.length() + 3;
                    return userUrl.substring(length, StringsKt.C0(userUrl, new char[]{':', '@'}, length, false));
                }
                return null;
            case 3:
                // password between ':' and '@'
                String passwordUrl = uri.url;
                String password = uri.password;
                if (password != null) {
                    if (password.length() == 0) {
                        return "";
                    }
                    // The start is one past the result for ':' searched from the scheme offset;
                    // the end is the result for '@' searched from offset 0.
                    return passwordUrl.substring(StringsKt.A0(passwordUrl, ':', uri.scheme.name.length() + 3, 4) + 1, StringsKt.A0(passwordUrl, '@', 0, 6));
                }
                return null;
            default:
                // fragment, without '#'
                String fragmentUrl = uri.url;
                int fragmentStart = StringsKt.A0(fragmentUrl, '#', 0, 6) + 1;
                if (fragmentStart != 0) {
                    return fragmentUrl.substring(fragmentStart);
                }
                // A url with no fragment gives "" rather than null.
                return "";
        }
    }
}
