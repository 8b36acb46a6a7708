// Stand-in: a suggestion row under the name TargetItem (ComposeBlock 7 hands it to StateMachine kind 10): one SuggestionItem.
package unnamed;

public class TargetItem extends SuggestionItem {
    public TargetItem(String key) {
        super(key);
    }
}
