package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.onAccountChanged: the account id and the store survive its suspensions. */
public final class AccountContinuation extends DispatcherFrame {
    public String accountId;
    public ItemStore store;

    public AccountContinuation(NotifyEventDispatcher owner, Continuation completion) {
        super(owner, completion);
    }

    @Override
    protected Object resume() {
        return owner.onAccountChanged(null, this);
    }
}
