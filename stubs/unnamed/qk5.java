// Stand-in: Compose's TextFieldScrollerPosition under the renamed name qk5 (bundled library code), the scroll position VerticalScrollLayoutModifier keeps; nothing in the tree builds that modifier.
package unnamed;

public class qk5 {
}
