package unnamed;

/** Merged lambda class (a function of one argument). Kind 26: a mention's name in an event card, the pubkey's short npub. */
public final class ug3 implements ActionHandler2 {
    public final int kind;

    public ug3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object p1) {
        switch (kind) {
            case 26:
                return DisplayNames.resolve(null, (String) p1);
            default:
                throw new UnsupportedOperationException("ug3 kind " + kind);
        }
    }
}
