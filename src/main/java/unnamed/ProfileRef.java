package unnamed;

/** The profile a RelayHolder holds beside its relay (only ever cleared in the tree). */
public interface ProfileRef {
}
