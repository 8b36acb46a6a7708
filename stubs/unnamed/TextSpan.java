// Stand-in: the span type the text field deletes whole (an emoji or mention span) under the renamed name TextSpan (bundled library code).
package unnamed;

public class TextSpan {
}
