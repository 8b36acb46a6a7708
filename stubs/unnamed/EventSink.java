// Stand-in: Compose's FocusState (with FocusStateImpl's four values) under the merged name EventSink (bundled library code); the name's other role (DefaultEventSink, an event sink) implements it too.
package unnamed;

public interface EventSink {
    EventSink Active = FocusStateValue.Active;
    EventSink ActiveParent = FocusStateValue.ActiveParent;
    EventSink Captured = FocusStateValue.Captured;
    EventSink Inactive = FocusStateValue.Inactive;

    /** Focused itself (Active or Captured). */
    default boolean isFocused() {
        return this == Active || this == Captured;
    }

    /** Focused itself or through a child. */
    default boolean getHasFocus() {
        return this == Active || this == ActiveParent || this == Captured;
    }

    default boolean isCaptured() {
        return this == Captured;
    }

    /** FocusStateImpl. */
    enum FocusStateValue implements EventSink {
        Active, ActiveParent, Captured, Inactive
    }
}
