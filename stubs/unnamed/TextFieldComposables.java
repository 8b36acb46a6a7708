// Stand-in: foundation's BasicTextField(TextFieldState, ...) under the readable holder TextFieldComposables (bundled library code; FlowLambda 0's restart, which nothing in the tree builds): body not in the tree.
package unnamed;

public final class TextFieldComposables {
    private TextFieldComposables() {
    }

    public static void textField(TextFieldState2 state, Content modifier, boolean enabled, Colors style, InputSettings settings, TextStyleSpec textStyle,
                                 SuspendFunction2 callback, Holder holder, ActionSet actions, FieldDecoration decoration, PieceStore pieceStore,
                                 qr1 composer, int changed) {
        throw new UnsupportedOperationException("TextFieldComposables.textField: body not in the tree");
    }
}
