// Stand-in: the bundled Nostr library's Event class under another renamed name, Event3 (bundled library code); every
// BaseRumorEvent is one (TextMessageBundle's inner event, SuspendCollector's buffer).
package unnamed;

public interface Event3 {
}
