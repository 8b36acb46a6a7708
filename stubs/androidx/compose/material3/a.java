// Stand-in: Material3's navigation item tokens and indicator springs under the renamed name androidx.compose.material3.a
// (bundled library code): a_2 the icon size token (24dp), b_2 and c_2 the springs of a large and a regular indicator (their
// exact values are not in the tree, and the stand-in does not animate: both are the default spring).
package androidx.compose.material3;

public final class a {
    public static final float a_2 = 24.0f;
    public static final Object b_2 = unnamed.ComposeUiHelpers2.spring(1.0f, 1500.0f, null, 0);
    public static final Object c_2 = unnamed.ComposeUiHelpers2.spring(1.0f, 1500.0f, null, 0);

    private a() {
    }
}
