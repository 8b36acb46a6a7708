// Stand-in: Ktor's SkipSaveBody attribute key under the renamed name q51 (bundled library code): a request whose
// response body is streamed, not saved (HttpStatement).
package unnamed;

public final class q51 {
    public static final ContentKey a = new ContentKey("SkipSaveBody");

    private q51() {
    }
}
