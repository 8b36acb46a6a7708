// Stand-in: Navigation's NavOptionsBuilder under the renamed name sp3 (bundled library code): a the animations (b enter, c exit), b launchSingleTop, c the popUpTo destination id (-1: none), d popUpTo's saveState.
package unnamed;

public class sp3 {
    public final Anim a = new Anim();
    public boolean b;
    public int c = -1;
    public boolean d;

    /** AnimBuilder: b enter, c exit (-1: none). */
    public static final class Anim {
        public int b = -1;
        public int c = -1;
    }
}
