package unnamed;

/** A mini app's HTML page after the sandbox rewrite: the body to serve and the Content-Security-Policy to serve it with. */
public class PreparedPage {
    public final String body;
    public final String csp;

    public PreparedPage(String body, String csp) {
        this.body = body;
        this.csp = csp;
    }
}
