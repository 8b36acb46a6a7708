// Stand-in: Compose's rememberSaveableStateHolder under the renamed holder mf3 (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class mf3 {
    public static ws4 C(qr1 composer) {
        Object holder = composer.O();
        if (holder == qr1.EMPTY) {
            holder = new ws4();
            composer.k0(holder);
        }
        return (ws4) holder;
    }
}
