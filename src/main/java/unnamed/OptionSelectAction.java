package unnamed;

import kotlin.Unit;

/** A chip's click (SettingsPanelContent, kind 2): makes its option the selected one. */
public final class OptionSelectAction implements ActionCallback {
    public final Object option;
    public final vm3 selected;
    public final int kind;

    public OptionSelectAction(Object option, vm3 selected, int kind) {
        this.option = option;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.selected.setValue(this.option);
        return Unit.INSTANCE;
    }
}
