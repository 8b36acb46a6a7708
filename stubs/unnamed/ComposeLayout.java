// Stand-in: Material3's AlertDialog under the readable holder ComposeLayout (bundled library code; ComposeRenderer's restart); one with DialogLayouts.alertDialogContent.
package unnamed;

public final class ComposeLayout {
    private ComposeLayout() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, four colours, properties). */
    public static void layout(ActionCallback onDismiss, Config3 confirm, Content modifier, uq1 dismiss, uq1 title, uq1 text, s55 shape,
                              long containerColor, long iconColor, long titleColor, long textColor, Ctx properties, qr1 composer,
                              int changed, int changed1) {
        DialogLayouts.alertDialogContent(onDismiss, confirm, modifier, dismiss, title, text, shape, containerColor, iconColor,
                titleColor, textColor, properties, composer, changed, changed1);
    }
}
