package unnamed;

/** A local ContinuationState5 keeps across suspension of WebxdcMessenger.prepareMessage; nothing in the tree builds one. */
public class MessageRequest {
}
