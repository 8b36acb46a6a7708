package unnamed;

/**
 * The group_add route's add (MultiActionCallback 0) as ChatViewModel.sendAttachments calls it back: when the members
 * are sent, the sending flag clears and the route's done callback runs.
 */
public final class FlagCallback implements qq1 {
    public final fq1 done;
    public final vm3 flag;
    public final int kind;

    public FlagCallback(fq1 done, vm3 flag, int kind) {
        this.done = done;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object j(Object added) {
        flag.setValue(Boolean.FALSE);
        done.b();
        return hu5.a;
    }
}
