// Stand-in: java.util.function.Consumer's role under the renamed name Acceptor (bundled library code).
package unnamed;

public interface Acceptor {
    void accept(Object value);
}
