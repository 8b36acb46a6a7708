package unnamed;

import java.util.LinkedHashMap;

/** A message's handlers by name (e.g. "miniapp"), registered as its actions are composed. */
public final class MessageCache extends LinkedHashMap<String, Object> {
}
