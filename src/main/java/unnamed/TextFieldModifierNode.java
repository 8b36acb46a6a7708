/*
 * Links a text field's modifier node to its TextInputModifierState. On attach the node claims the
 * state's modifierNode slot, calling Checks.check first if the slot is already taken, and on
 * detach it asks the state to remove it. In between, each coordinates change is written into a
 * mutable state holder.
 */
package unnamed;

public final class TextFieldModifierNode extends ModifierNodeBase implements PointerInputNode, LayoutAwareNode, FocusAwareNode {

    public wk5 manager;
    public TextInputModifierState textInputNode;
    public final MutableState2 coordinates;
    public rm2 textFieldState;

    public TextFieldModifierNode(TextInputModifierState textInputNode, rm2 textFieldState, wk5 manager) {
        this.textInputNode = textInputNode;

        this.textFieldState = textFieldState;
        this.manager = manager;
        this.coordinates = kf3.a0(null);
    }

    @Override
    public final void onAttach() {
        TextInputModifierState state = this.textInputNode;

        if (state.modifierNode != null) {
            Checks.check("Expected textInputModifierNode to be null");
        }

        state.modifierNode = this;
    }

    @Override
    public final void onDetach() {
        this.textInputNode.removeNode(this);
    }

    @Override
    public final void onCoordinatesChanged(ot3 coords) {
        this.coordinates.setValue(coords);
    }
}
