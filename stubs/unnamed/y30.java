// Stand-in: a draw receiver under the renamed name y30 (bundled library code); ConvertFunction 14/15 take it and do nothing.
package unnamed;

public interface y30 {
}
