/*
 * Holds one ActionHandler2 and two ActionCallback values, set only by the constructor, as a
 * TextStrings that is also an OutputController.
 */
package unnamed;

public class TextPair extends TextStrings implements OutputController {
    public final ActionHandler2 first;
    public final ActionCallback second;
    public final ActionCallback third;

    public TextPair(ActionHandler2 first, ActionCallback second, ActionCallback third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
