// Stand-in: Navigation's NavDestination (route pattern, arguments, content, navigator) under a readable name; the one implementation of cp3 and NavDestination (bundled library code).
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Destination {
    /** The navigator that shows it: "composable" or "dialog". */
    public final String navigatorName;
    /** The route pattern, e.g. "chat/{chatId}" or "profile?edit={edit}". */
    public String route;
    /** NamedNavArgument entries. */
    public List arguments = Collections.emptyList();
    /** The content: a composable lambda taking (scope, entry, composer, changed), or (composer, changed). */
    public Object content;
    /** NavDestination's companion as R8 reads it before hierarchy (BoundAction 25). */
    public static final int DEFAULT_ID = 0;
    /** The graph holding it (null for the stand-in controller's flat graph). */
    public DestinationGraph parent;
    /** Its id (NavDestination.id), unique to it. */
    public final NavIdentity identity = new NavIdentity(System.identityHashCode(this));

    public Destination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    public final String getRoute() {
        return route;
    }

    /** The argument named name, or null. */
    public final NamedNavArgument argument(String name) {
        for (Object a : arguments) {
            if (((NamedNavArgument) a).name.equals(name)) {
                return (NamedNavArgument) a;
            }
        }
        return null;
    }

    /**
     * Matches a concrete route against this destination's pattern. Returns the arguments bundle
     * (path placeholders, query placeholders, then defaults) or null when the route is not this
     * destination's.
     */
    public final Bundle match(String target) {
        if (route == null || target == null) {
            return null;
        }
        String[] pattern = splitQuery(route);
        String[] actual = splitQuery(target);
        List<String> patternSegments = segments(pattern[0]);
        List<String> actualSegments = segments(actual[0]);
        if (patternSegments.size() != actualSegments.size()) {
            return null;
        }
        Bundle args = new Bundle();
        ArrayList<String> found = new ArrayList<>();
        for (int i = 0; i < patternSegments.size(); i++) {
            String p = patternSegments.get(i);
            String a = actualSegments.get(i);
            String name = placeholder(p);
            if (name == null) {
                if (!p.equals(a)) {
                    return null;
                }
            } else {
                if (a.isEmpty() || a.equals(p)) {
                    return null;
                }
                if (!put(args, name, Uri.decode(a))) {
                    return null;
                }
                found.add(name);
            }
        }
        if (pattern[1] != null) {
            Uri query = Uri.parse("x://x/?" + (actual[1] == null ? "" : actual[1]));
            for (String part : pattern[1].split("&")) {
                int eq = part.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String name = placeholder(part.substring(eq + 1));
                String value = query.getQueryParameter(part.substring(0, eq));
                if (name != null && value != null && !value.equals(part.substring(eq + 1))) {
                    if (!put(args, name, value)) {
                        return null;
                    }
                    found.add(name);
                }
            }
        }
        for (Object o : arguments) {
            NamedNavArgument a = (NamedNavArgument) o;
            if (!found.contains(a.name)) {
                if (a.argument.custom) {
                    a.argument.type().put(args, a.name, a.argument.emphasis);
                } else if (!a.argument.type().isNullableAllowed && !a.argument.nullable) {
                    return null;
                }
            }
        }
        return args;
    }

    /** addInDefaultArgs(args): the arguments' default values, with args put over them. */
    public final Bundle withDefaults(Bundle args) {
        Bundle merged = new Bundle();
        for (Object o : arguments) {
            NamedNavArgument a = (NamedNavArgument) o;
            if (a.argument.custom) {
                a.argument.type().put(merged, a.name, a.argument.emphasis);
            }
        }
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    private boolean put(Bundle args, String name, String text) {
        NamedNavArgument a = argument(name);
        NavArgumentType type = a != null ? a.argument.type() : Shades.ACCENT;
        try {
            type.put(args, name, type.getDefaultValue(text));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String[] splitQuery(String route) {
        int q = route.indexOf('?');
        return q < 0 ? new String[]{route, null} : new String[]{route.substring(0, q), route.substring(q + 1)};
    }

    private static List<String> segments(String path) {
        ArrayList<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    private static String placeholder(String segment) {
        return segment.length() > 2 && segment.startsWith("{") && segment.endsWith("}")
                ? segment.substring(1, segment.length() - 1) : null;
    }

    @Override
    public String toString() {
        return "Destination(" + navigatorName + " " + route + ')';
    }
}
