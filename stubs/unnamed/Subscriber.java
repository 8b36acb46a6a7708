// Stand-in: a value sink whose publish takes each value (a flow collector's emit without suspension) under the renamed name Subscriber (bundled library code).
package unnamed;

public interface Subscriber {
    void publish(Object value);
}
