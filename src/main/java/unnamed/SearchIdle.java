package unnamed;

/** The message search's idle state: no search running and no results (set only while no search state exists yet). */
public final class SearchIdle {
    public static final SearchIdle INSTANCE = new SearchIdle();

    private SearchIdle() {
    }

    @Override
    public String toString() {
        return "SearchIdle";
    }
}
