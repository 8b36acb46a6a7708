package unnamed;

/** An action the profile screen (UiUtils.ProfileSection) has pending; the tree gives only its type. */
public class ProfileAction {
}
