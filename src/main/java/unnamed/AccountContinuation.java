package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.onAccountChanged: the account id and the store survive its suspensions. */
public final class AccountContinuation extends jq0 {
    public final NotifyEventDispatcher owner;
    public int label;
    public Object result;
    public String accountId;
    public ItemStore store;

    public AccountContinuation(NotifyEventDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.onAccountChanged(null, this);
    }
}
