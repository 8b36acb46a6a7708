// Stand-in: Compose's AutofillManager wrapper under the readable name AutofillManagerRef (bundled library code).
package unnamed;

public interface AutofillManagerRef {
}
