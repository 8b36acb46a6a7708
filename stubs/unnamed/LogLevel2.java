// Stand-in: Ktor's HttpMethod under the renamed name LogLevel2 (bundled library code): a method name (a), equal by name.
package unnamed;

public final class LogLevel2 {
    public static final LogLevel2 DEBUG = new LogLevel2("GET");
    public static final LogLevel2 INFO = new LogLevel2("HEAD");
    public static final LogLevel2 WARN = new LogLevel2("OPTIONS");
    /** HttpMethod.Head under the callers' other spelling. */
    public static final LogLevel2 e = INFO;
    /** The method a request builder starts with. */
    public static final LogLevel2 DEFAULT = DEBUG;

    public final String a;

    public LogLevel2(String value) {
        value.getClass();
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LogLevel2 && a.equals(((LogLevel2) other).a));
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "HttpMethod(value=" + a + ")";
    }
}
