package unnamed;

/** The navigation host's entry transition under its minified name (ScreenComposable reads h, the shown entry's state; ComposeBlock 17 hands it to GroupSyncCoroutine's kind 0, whose EntryTransition should extend this class). */
public abstract class ax4 {
    public vm3 h;
}
