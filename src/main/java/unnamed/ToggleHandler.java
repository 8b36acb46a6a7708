package unnamed;

/** A wallet card button's click (ComposeRowRenderer default kind: 0 the list button, 1 the amount button): shows the toggle's sheet. */
public final class ToggleHandler implements ActionCallback {
    public final ToggleState toggle;
    public final int kind;

    public ToggleHandler(ToggleState toggle, int kind) {
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public Object b() {
        toggle.shown.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
