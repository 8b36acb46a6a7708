// Stand-in: Compose's effect functions under the readable holder Effects (bundled library code).
package unnamed;

public final class Effects {
    public static void disposableEffect(Object key, Object effect, qr1 composer) {
        ud6.d(key, effect, composer);
    }

    public static void disposableEffect(Object key1, Object key2, Object effect, qr1 composer) {
        ud6.e(key1, key2, effect, composer);
    }

    public static void sideEffect(Object effect, qr1 composer) {
        ud6.i(effect, composer);
    }

    public static kotlinx.coroutines.CoroutineScope rememberScope(qr1 composer) {
        return ud6.t(composer);
    }
}
