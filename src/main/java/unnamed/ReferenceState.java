package unnamed;

/** The event card's state of a reference lookup: the base of ReferenceLookupResult (SearchRepository's outcomes). */
public abstract class ReferenceState {
}
