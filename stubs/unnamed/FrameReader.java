// Stand-in: kotlinx.coroutines' ChannelIterator as a ReceiveChannel (lj4) hands it out, under the name FrameReader (bundled library code); the one iterator type is my.
package unnamed;

public interface FrameReader extends my {
}
