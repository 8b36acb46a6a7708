// Stand-in: the renamed parse result of kotlin.time's Instant parser that becomes an Instant (bundled library code; EpochSecondInstant is one).
package unnamed;

public interface InstantConvertible {
    TimeInstant toInstant();
}
