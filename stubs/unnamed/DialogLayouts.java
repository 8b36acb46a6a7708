// Stand-in: Material3's AlertDialog implementation (AlertDialogImpl) under the readable holder DialogLayouts (bundled library code);
// hands on to the stand-in renderer's alert dialog (its own colours and shape).
package unnamed;

public final class DialogLayouts {
    private DialogLayouts() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
     * titleContentColor, textContentColor, properties). */
    public static void alertDialogContent(Object onDismiss, Object confirm, Object modifier, Object dismiss, Object title, Object text,
                                          Shape shape, long containerColor, long iconColor, long titleColor, long textColor,
                                          Ctx properties, Object composer, int changed, int changed1) {
        standin.material.Material.alertDialog(composer, onDismiss, confirm, modifier, dismiss, title, text);
    }
}
