// Stand-in: Ktor's CaseInsensitiveString under CaseInsensitiveMap's name for it (bundled library code); one class with NameKey.
package unnamed;

public class CaseInsensitiveKey extends NameKey {
    public CaseInsensitiveKey(String content) {
        super(content);
    }
}
