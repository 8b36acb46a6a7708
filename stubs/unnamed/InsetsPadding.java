// Stand-in: Compose's PaddingValues (j34) under the readable name InsetsPadding (bundled library code); a link of the chain j34 <- InsetsPadding <- ContentPadding, so the Scaffold's padding is each.
package unnamed;

public interface InsetsPadding extends j34 {
}
