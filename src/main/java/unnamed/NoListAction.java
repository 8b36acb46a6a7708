package unnamed;

/** Merged name. The event card's role: nothing to offer (NoPreviewAction). */
public class NoListAction {
    public static final PreviewAction INSTANCE = NoPreviewAction.INSTANCE;
}
