// Stand-in: okio's Timeout under the name StreamTimeout (bundled library code): NONE never times out.
package unnamed;

public class StreamTimeout {
    public static final StreamTimeout NONE = new StreamTimeout();
}
