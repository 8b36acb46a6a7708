package unnamed;

/** A local ChannelSuspendContinuation keeps across suspension; nothing in the tree builds one. */
public class WindowItem {
}
