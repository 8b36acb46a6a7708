package unnamed;

/** A marker type (ExtraInfo extends it). No members. */
public interface ExtraBase {
}
