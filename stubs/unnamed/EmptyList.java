// Stand-in: Kotlin's EmptyList under the name EmptyList (bundled library code); EMPTY and INSTANCE are EmptyLists' one instance.
package unnamed;

public final class EmptyList {
    public static final EmptyLists EMPTY = EmptyLists.INSTANCE;
    public static final EmptyLists INSTANCE = EmptyLists.INSTANCE;

    private EmptyList() {
    }
}
