// What a chat header's tap resolved to, as its handler reads it (StateMachine kind 8): a ChosenResult hands its value on, OtherResult shows the other view. DmTarget is one.
package unnamed;

public interface ChoiceResult {
}
