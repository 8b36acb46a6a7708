package unnamed;

/** A menu item's label content (ComposeLambda2 13: OptionLabel(27, option)): the option's label text is not in the tree, it shows the option's name. */
public final class OptionLabel implements uq1 {
    public final int kind;
    public final Object option;

    public OptionLabel(int kind, Object option) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public Object g(Object composer, Object changed) {
        standin.compose.Layouts.text(composer, String.valueOf(option), bk3.f, 0L, 0L, null, null, 1, null);
        return hu5.a;
    }
}
