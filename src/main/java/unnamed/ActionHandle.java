package unnamed;

/** A handle ActionWrapper runs (its other implementors are not in the tree). */
public interface ActionHandle {
    void run();
}
