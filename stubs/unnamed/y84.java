// Stand-in: Compose's platform locale delegate under the renamed name y84 (bundled library code): a.q() is LocaleList.current.
package unnamed;

public final class y84 {
    public static final y84 a = new y84();

    /** The current locale list (the JVM's default locale). */
    public mq2 q() {
        return new mq2(java.util.Collections.singletonList(new lq2(java.util.Locale.getDefault())));
    }
}
