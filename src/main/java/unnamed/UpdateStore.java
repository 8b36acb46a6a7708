package unnamed;

import java.util.List;

/** A mini app's status updates as its view reads and posts them (the hosting chat provides it). */
public interface UpdateStore {
    /** The stored updates with a serial above the given one, each as JSON text. */
    List<String> since(long serial);

    /** Sends an update the page posted (its JSON text and description) to the chat. */
    void post(String payload, String description);
}
