// Stand-in: the companion of the bundled Nostr library's address pointer under the name AddressPointerFactory (bundled library code).
package unnamed;

public final class AddressPointerFactory {
    public static final AddressPointerFactory INSTANCE = new AddressPointerFactory();

    private AddressPointerFactory() {
    }
}
