package unnamed;

/** The base of AlwaysEnabledSelector: a selector over a text source and a multimedia router; its other subclasses are not in the tree. */
public abstract class BaseSelector {
    public final TextSource rawText;
    public final MultimediaRouter multimediaRouter;

    public BaseSelector(TextSource rawText, MultimediaRouter multimediaRouter) {
        this.rawText = rawText;
        this.multimediaRouter = multimediaRouter;
    }

    public abstract boolean isActive();
}
