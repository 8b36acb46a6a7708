package unnamed;

/**
 * Passes the value of the captured {@link SingleTokenSource} to the callback;
 * both kinds do the same.
 */
public final class ClickAction implements fq1 {

	public final int kind;
	public final qq1 onClick;
	public final TokenSource source;

	public ClickAction(qq1 onClick, TokenSource source, int kind) {
		this.kind = kind;
		this.onClick = onClick;
		this.source = source;
	}

	@Override
	public Object b() {
		// Both kinds behave identically. source must be a SingleTokenSource, or the cast throws
		// ClassCastException.
		switch (kind) {
			case 0: {
				SingleTokenSource note = (SingleTokenSource) source;
				onClick.j(note.value);
				break;
			}
			default: {
				SingleTokenSource note = (SingleTokenSource) source;
				onClick.j(note.value);
				break;
			}
		}
		return hu5.a;
	}
}
