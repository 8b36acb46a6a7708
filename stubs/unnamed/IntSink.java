// Stand-in: an int consumer under the name IntSink (bundled library code).
package unnamed;

public interface IntSink {
    void accept(Integer value);
}
