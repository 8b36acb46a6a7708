package unnamed;

/** What shows texts by id: TextViewAction kind 1 sets one, kind 0 keeps one in its state's buffer. */
public abstract class TextHost {
    public final TextState textState = new TextState();

    public abstract void setText(int id, CharSequence text);
}
