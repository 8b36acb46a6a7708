package unnamed;

/** The messaging service the profile screen (UiUtils.ProfileSection) hands to its status effect and dialog; the tree gives only its type. */
public class MessagingService {
}
