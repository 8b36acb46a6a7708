package unnamed;

/** A loading value the chat scaffold reads (ScaffoldContent): its menu's third entry shows while one is present and not visible. */
public class LoadingState {
    public boolean visible;
}
