// Stand-in: Compose's ColumnScope under the readable name ColumnReceiver (bundled library code): the scope objects (ScopeHolder) are ones.
package unnamed;

public interface ColumnReceiver {
}
