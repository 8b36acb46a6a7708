// Stand-in: Compose's LocaleList under the renamed name mq2; h is the empty list (bundled library code).
package unnamed;

public final class mq2 implements Iterable<Object> {
    public static final mq2 h = new mq2(java.util.Collections.emptyList());

    public final java.util.List a;
    /** The same list (the spelling the span setters read). */
    public final java.util.List f;

    public mq2(java.util.List locales) {
        this.a = locales;
        this.f = locales;
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return a.iterator();
    }
}
