// Stand-in: Kotlin's EmptyList under the renamed holder EmptyListValue (bundled library code): the one empty list.
package unnamed;

public final class EmptyListValue {
    private EmptyListValue() {
    }

    public static final java.util.List EMPTY_LIST = EmptyLists.INSTANCE;
}
