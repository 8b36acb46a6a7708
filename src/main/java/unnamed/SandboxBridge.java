package unnamed;

import java.util.LinkedHashMap;

/**
 * A mini app view's HTML rewrite state: the scripts injected into every page (head, body), the cache of rewritten pages
 * (access-ordered by HtmlSandboxTask: remove and put back), and the lock the rewrite runs under.
 */
public class SandboxBridge {
    public final Object lock = new Object();
    public final LinkedHashMap cache = new LinkedHashMap();
    public final String headScript;
    public final String bodyScript;

    public SandboxBridge(String headScript, String bodyScript) {
        this.headScript = headScript;
        this.bodyScript = bodyScript;
    }
}
