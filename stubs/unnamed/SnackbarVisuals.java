// Stand-in: Material3's SnackbarVisuals (bundled library code): a() the message, b() the action label (or null), c() withDismissAction, d() the duration.
package unnamed;

public interface SnackbarVisuals {
    String a();

    String b();

    boolean c();

    Object d();
}
