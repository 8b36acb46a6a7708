package unnamed;

/** A request from a peer device: the text it carries (HtmlSandboxTask 1 reads it as a link). */
public class RequestInfo {
    public final String text;

    public RequestInfo(String text) {
        this.text = text;
    }
}
