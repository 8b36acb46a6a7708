package unnamed;

/** A GroupContextExtensions proposal as the group rules read it (the new context's extensions); Proposal.GroupContextExtensions is the engine's one. */
public abstract class AdminEntry extends Proposal {
    public final java.util.List extensions;

    protected AdminEntry(java.util.List extensions) {
        super(GROUP_CONTEXT_EXTENSIONS);
        this.extensions = extensions;
    }

    @Override
    protected void encodeBody(CborBuffer out) {
        Extension.writeList(out, extensions);
    }
}
