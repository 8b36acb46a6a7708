package unnamed;

/** A clicked text token that carries its one value (ClickAction hands it to the callback). */
public class SingleTokenSource implements TokenSource {
    public final Object value;

    public SingleTokenSource(Object value) {
        this.value = value;
    }
}
