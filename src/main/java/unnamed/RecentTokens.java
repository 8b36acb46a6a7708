/*
 * Token source for recently used tokens. Equality, hash and text all come from the stored list, so
 * two sources are equal when their lists hold equal tokens in the same order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Recently used tokens.
 */
public final class RecentTokens implements TokenSource {

	public final ArrayList tokens;

	public RecentTokens(ArrayList tokens) {
		this.tokens = tokens;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof RecentTokens)) return false;
		return tokens.equals(((RecentTokens) other).tokens);
	}

	@Override
	public int hashCode() {
		return tokens.hashCode();
	}

	@Override
	public String toString() {
		return "Recent(tokens=" + tokens + ")";
	}
}
