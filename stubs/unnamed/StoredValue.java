// Stand-in: Compose's ValueHolder (a composition local's provided value) under the readable name StoredValue (bundled library code).
package unnamed;

public interface StoredValue {
}
