package unnamed;

/** A content state (a merged name): the installed plugin instance ContentHelper2 makes, under KEY. Other roles add their members. */
public class ContentState {
    // The chat content's state fields (ContentComposable reads them; nothing in the tree sets them).
    public boolean injectLoader;
    public java.util.List msg;
    public java.util.List memMsg;
    public boolean togAUDI;
    public dv1 assoTextField;
    public boolean taskComplete;
    public static final ContentKey KEY = new ContentKey("ContentState");

    /** The export state's name and its file checks (ContentLambda3's title and status line). */
    public String name;
    public boolean noPng;
    public boolean anyPng;
    public String jsonName;
}
