package unnamed;

/** Where an avatar comes from (AvatarUrl: by URL). No members. */
public interface AvatarSource {
}
