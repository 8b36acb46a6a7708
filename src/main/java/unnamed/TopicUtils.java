package unnamed;

/** RealtimeTopicGenerator's helpers: the topic's time stamp and the joining of its parts into the bytes it encodes (nothing in the tree calls generateTopic): bodies not in the tree. */
public final class TopicUtils {
    private TopicUtils() {
    }

    public static long currentTimestamp() {
        throw new UnsupportedOperationException("TopicUtils.currentTimestamp: body not in the tree");
    }

    public static byte[] combine(byte[][] parts) {
        throw new UnsupportedOperationException("TopicUtils.combine: body not in the tree");
    }
}
