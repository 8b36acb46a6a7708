package unnamed;

/** A relay's refusal of a request: the request key and the relay's message. */
public class ErrorInfo {
    public final String key;
    public final String text;

    public ErrorInfo(String key, String text) {
        this.key = key;
        this.text = text;
    }
}
