// Stand-in: a debug logger under the name LogSink (bundled library code).
package unnamed;

public interface LogSink {
    void debug(String message);
}
