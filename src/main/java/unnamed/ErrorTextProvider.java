package unnamed;

/**
 * The texts ErrorMessages gives for its entries 13 to 18 (by index 0 to 5). Their strings are not in the tree, so each gives
 * null, and ErrorMessages.lookup then shows the original message.
 */
public final class ErrorTextProvider implements ActionCallback {
    public final int index;

    public ErrorTextProvider(int index) {
        this.index = index;
    }

    @Override
    public Object run() {
        return null;
    }
}
