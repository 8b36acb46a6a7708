// Stand-in: a suggestion row under the name SuggestionItem: key is what choosing it hands on (StateMachine kind 10).
package unnamed;

public class SuggestionItem {
    public final String key;

    public SuggestionItem(String key) {
        this.key = key;
    }
}
