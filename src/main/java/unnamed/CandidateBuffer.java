package unnamed;

import java.util.ArrayDeque;

/** Remote ICE candidates (JSON) held until the remote description is set; flushing once they are applied directly. */
public final class CandidateBuffer {
    public boolean flushing;
    public final ArrayDeque<String> queue = new ArrayDeque<>();
}
