package unnamed;

/** HtmlSandboxTask's name of the rewrite state it reads: a SandboxBridge. */
public final class SandboxRequest extends SandboxBridge {
    public SandboxRequest(String headScript, String bodyScript) {
        super(headScript, bodyScript);
    }
}
