// Stand-in: Ktor's HttpMethod.DefaultMethods under the name KeyKinds (bundled library code): the seven methods, as the
// tree's HttpMethod (LogLevel2).
package unnamed;

import java.util.List;

public final class KeyKinds {
    public static final List<LogLevel2> DEFAULT = List.of(LogLevel2.DEBUG, new LogLevel2("POST"), new LogLevel2("PUT"),
            new LogLevel2("PATCH"), new LogLevel2("DELETE"), LogLevel2.INFO, LogLevel2.WARN);

    private KeyKinds() {
    }
}
