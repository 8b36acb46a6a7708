package unnamed;

/** The wallet's proof cache: the Room database whose wallet_proofs table the wallet screen observes. */
public final class PageResolver {
    public final Database roomDatabase;

    public PageResolver(Database roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
