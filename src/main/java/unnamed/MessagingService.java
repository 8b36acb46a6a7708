package unnamed;

/**
 * The messaging service the profile screen (UiUtils.ProfileSection) hands to its status effect (m93) and its confirm
 * action (b31): whether a user is muted, read from and written to the account's mute list (the container's
 * MuteListSyncer, kind 10000); the work is in ProfileScreenParts.kt.
 */
public class MessagingService {
    public final AppServices services;

    public MessagingService(AppServices services) {
        this.services = services;
    }
}
