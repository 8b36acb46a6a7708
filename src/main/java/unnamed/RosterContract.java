package unnamed;

/** The sealed type Roster (serial name "roster", its participants) belongs to; which one it is, is not in the tree. No members. */
public interface RosterContract {
}
