// Stand-in: Compose's MutableInteractionSource under the renamed name am3 (bundled library code): one InteractionSink.
package unnamed;

public interface am3 extends InteractionSink {
}
