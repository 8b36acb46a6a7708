package unnamed;

/** Base of everything a relay connection emits on its message flow (RelayConnection.events). */
public abstract class NoticeBase {
}
