package unnamed;

/**
 * The theme object the avatar composables read from the local fy.d (AppUtils2.AvatarRing, ComposeUiHelpers'
 * indicator) and hand to their draw lambda. The tree reads none of its members.
 */
public final class gy {
}
