// Stand-in: Compose's LayoutDirection under the readable name LayoutDirection (bundled library code); the one enum is jh2, which implements it (Ltr, Rtl are its constants).
package unnamed;

public interface LayoutDirection {
    jh2 Ltr = jh2.Ltr;
    jh2 Rtl = jh2.Rtl;
}
