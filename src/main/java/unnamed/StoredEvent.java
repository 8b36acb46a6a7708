package unnamed;

/** The type of SuspendWrapper's saved event local (Collector.collect); nothing in the tree tells more. */
public class StoredEvent {
}
