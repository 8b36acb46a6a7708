// Stand-in: Compose's LocaleList under the readable name LocaleGroup (bundled library code): its locales (entries).
package unnamed;

public final class LocaleGroup {
    public final java.util.List entries;

    public LocaleGroup(java.util.List entries) {
        this.entries = entries;
    }
}
