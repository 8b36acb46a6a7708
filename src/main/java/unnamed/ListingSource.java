package unnamed;

/** The source of a listing a screen action reloads. */
public interface ListingSource {
}
