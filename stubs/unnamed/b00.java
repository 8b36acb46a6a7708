// Stand-in: ktor-io's ByteChannel Slot under the renamed name b00 (bundled library code); a is its companion, which holds the resume value.
package unnamed;

public interface b00 {
    Companion a = new Companion();

    final class Companion {
    }
}
