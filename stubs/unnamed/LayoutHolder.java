// Stand-in: Compose's TextLayoutResultProxy under the name LayoutHolder (bundled library code): the latest text layout result.
package unnamed;

public class LayoutHolder {
    public TextLayoutResult layoutResult;
}
