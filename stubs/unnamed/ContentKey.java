// Stand-in: Ktor's AttributeKey under the renamed name ContentKey (bundled library code): a plugin's key by name.
package unnamed;

public final class ContentKey {
    public final String name;

    public ContentKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}
