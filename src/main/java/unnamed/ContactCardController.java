package unnamed;

/** The contact card's controller (ContactCardContent's `controller`): its session status stream. Nothing in the tree makes one. */
public final class ContactCardController {
    public final StatusFlow status;

    public ContactCardController(StatusFlow status) {
        this.status = status;
    }
}
