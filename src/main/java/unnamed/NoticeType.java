package unnamed;

/** The kinds of the updater's notices (the update check's name for AvailabilityStatus). */
public final class NoticeType {
    public static final AvailabilityStatus AVAILABLE = AvailabilityStatus.AVAILABLE;
    public static final AvailabilityStatus REFUSED = AvailabilityStatus.REFUSED;
    public static final AvailabilityStatus FAILED = AvailabilityStatus.FAILED;
    public static final AvailabilityStatus INFO = AvailabilityStatus.INFO;

    private NoticeType() {
    }
}
