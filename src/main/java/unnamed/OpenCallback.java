/*
 * A no-argument callback that, when invoked, hands the stored contactKey to onOpen and returns
 * Unit; the kind field is stored but invoke never reads it.
 */
package unnamed;

/** The contact card's open row click (kind 3): onOpen(contactKey). */
public final class OpenCallback implements Clock {
    public final int kind;
    public final Callback1 onOpen;
    public final String contactKey;

    public OpenCallback(int kind, Callback1 onOpen, String contactKey) {
        this.kind = kind;
        this.onOpen = onOpen;
        this.contactKey = contactKey;
    }

    @Override
    public Object invoke() {
        onOpen.invoke(contactKey);
        return kotlin.Unit.INSTANCE;
    }
}
