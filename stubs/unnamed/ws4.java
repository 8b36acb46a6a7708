// Stand-in: Compose's SaveableStateHolder under the renamed name ws4 (bundled library code); state is kept in memory, per key.
package unnamed;

public class ws4 {
    private static final int PROVIDER_KEY = 444418301;

    /** SaveableStateProvider(key, content): the content keeps its remembered state under key. */
    public final void b(Object key, Object content, qr1 composer, int changed) {
        composer.Y(PROVIDER_KEY, key);
        standin.compose.Runtime.invoke(content, composer, 0);
        composer.p(false);
    }
}
