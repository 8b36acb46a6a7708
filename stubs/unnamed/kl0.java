// Stand-in: Material3's SnackbarHost default content under the renamed name kl0 (bundled library code): a is { data -> Snackbar(data) }.
package unnamed;

public final class kl0 {
    private kl0() {
    }

    public static final vq1 a = (data, composer, changed) -> {
        UiUtils.Panel((a85) data, null, null, 0L, 0L, 0L, 0L, 0L, (qr1) composer, 0);
        return hu5.a;
    };
}
