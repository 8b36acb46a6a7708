package unnamed;

/** Merged name. The event card's role: nothing to offer (NoPreviewAction). */
public class NoListAction {
    public static final PreviewAction INSTANCE = NoPreviewAction.INSTANCE;

    /** The toggle role: whether the option is on (LambdaDispatcher kind 7 picks its label by it). */
    public boolean enabled;

    /** The dialog state's role: an action is running (DialogSheetContent disables confirm and dismiss meanwhile). */
    public boolean busy;
}
