package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds a realtime topic id from a fixed prefix, the instance, the topic, a timestamp
 * and a running counter, and returns the combined bytes Base32 encoded.
 */
public abstract class RealtimeTopicGenerator {
    
    /**
     * Generates a realtime topic string
     * @param webxdcInstance Identifier for the specific webxdc instance
     * @param userTopic User-provided topic identifier
     * @return Base32 encoded topic string
     */
    public static String generateTopic(final String webxdcInstance, final String userTopic) {
        ArrayList<byte[]> segments = new ArrayList<>();
        segments.add(ad5.d0("webxdc-realtime-v1:"));
        segments.add(ad5.d0(webxdcInstance));
        segments.add(new byte[]{(byte)58});
        segments.add(ad5.d0(userTopic));
        segments.add(new byte[]{(byte)58});
        
        // Add timestamp (8 bytes, little endian)
        long timestamp = TopicUtils.currentTimestamp();
        byte[] timestampBytes = new byte[8];
        for (int index = 0; index < 8; ++index) {
            // Little endian, so a timestamp of 0x0102 yields bytes 02 01 00 00 00 00 00 00.
            timestampBytes[index] = (byte)(255L & timestamp >>> (index * 8));
        }
        segments.add(timestampBytes);
        
        // Add 8 zero bytes
        byte[] zeroBytes = new byte[8];
        segments.add(zeroBytes);
        
        // Add colon separator
        segments.add(new byte[]{(byte)58});
        
        // Add sequence (8 bytes, little endian)
        long sequence = RealtimeTopicGenerator.counter.getAndAdd(1L);
        byte[] sequenceBytes = new byte[8];
        for (int index = 0; index < 8; ++index) {
            sequenceBytes[index] = (byte)(255L & sequence >>> (index * 8));
        }
        segments.add(sequenceBytes);

        // Convert to Base32
        byte[] combined = TopicUtils.combine(segments.toArray(new byte[0][]));
        
        // Character count is rounded up: 21 bytes = 168 bits gives (168 + 4) / 5 = 34. No '='
        // padding is added.
        int outputLength = (combined.length * 8 + 4) / 5;
        StringBuilder result = new StringBuilder(outputLength);
        long buffer = 0L;
        int bitsInBuffer = 0;

        for (byte value : combined) {
            // Old bits overflow off the top of the long, but at most 12 are ever pending, so only
            // the low bits are read.
            buffer = (buffer << 8) | (value & 0xFFL);
            bitsInBuffer += 8;

            while (bitsInBuffer >= 5) {
                bitsInBuffer -= 5;
                int index = (int) ((buffer >>> bitsInBuffer) & 31L);
                result.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(index));
            }
        }
        if (bitsInBuffer > 0) {
            // Leftover bits are shifted left and zero-filled, so 3 remaining bits become the top 3
            // of the last 5-bit index.
            result.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt((int) ((buffer << (5 - bitsInBuffer)) & 31L)));
        }
        return result.toString();
    }
    
    /**
     * Running counter appended to every topic
     */
    public static final AtomicLong counter = new AtomicLong(0L);
}
