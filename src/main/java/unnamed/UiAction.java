package unnamed;

/** An action a screen hands to its owner (OpenProfile: open a profile by pubkey). No members. */
public interface UiAction {
}
