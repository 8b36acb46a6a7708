package unnamed;

/** HtmlSandboxTask's name of its result (the rewritten page and its policy): a PreparedPage. */
public final class SandboxResult extends PreparedPage {
    public SandboxResult(String body, String csp) {
        super(body, csp);
    }
}
