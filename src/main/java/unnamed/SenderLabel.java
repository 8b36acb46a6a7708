// The sender label under the name FunctionDispatcher kind 24 uses: NameResolver's format.
package unnamed;

public final class SenderLabel extends NameResolver {
    public static final SenderLabel INSTANCE = new SenderLabel();

    private SenderLabel() {
    }

    public static String format(SenderLabel label, String displayName, String pubkey) {
        return NameResolver.formatName(label, displayName, pubkey);
    }
}
