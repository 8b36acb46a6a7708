/*
 * Suspend lambda that writes one boolean setting, picked by type: type 0 sends a
 * BooleanValueLambda built from enabled over an HttpRequest's channel, types 1 to 5 store "1"
 * under their key when enabled and remove it when disabled, and any other type uses
 * DEFAULT_ON_TOGGLE with the opposite encoding. invoke calls create to get a fresh instance bound
 * to the receiver, then runs that instance's invokeSuspend at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PreferenceWriteAction extends SuspendLambda implements SuspendFunction2 {
    /**
     * Set by create to the receiver: an HttpRequest for type 0, a PreferenceStore otherwise.
     */
    public Object value;
    public final int type;

    public final boolean enabled;

    /**
     * Arity 2 goes to the base with the continuation; type and enabled are fixed for the
     * instance's life.
     */
    public PreferenceWriteAction(boolean enabled, Continuation continuation, int type) {
        super(2, continuation);

        this.type = type;

        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded and Unit returned; a receiver of the wrong
        // class for this type throws ClassCastException in the cast.
        switch (type) {
            case 0:
                ((PreferenceWriteAction) create((Continuation) continuation, (HttpRequest) receiver)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PreferenceWriteAction) create((Continuation) continuation, (PreferenceStore) receiver)).invokeSuspend(unit);
                return unit;
            case 2:
                ((PreferenceWriteAction) create((Continuation) continuation, (PreferenceStore) receiver)).invokeSuspend(unit);
                return unit;
            case 3:
                ((PreferenceWriteAction) create((Continuation) continuation, (PreferenceStore) receiver)).invokeSuspend(unit);
                return unit;
            case 4:
                ((PreferenceWriteAction) create((Continuation) continuation, (PreferenceStore) receiver)).invokeSuspend(unit);
                return unit;
            case 5:
                ((PreferenceWriteAction) create((Continuation) continuation, (PreferenceStore) receiver)).invokeSuspend(unit);
                return unit;
            default:
                ((PreferenceWriteAction) create((Continuation) continuation, (PreferenceStore) receiver)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        Continuation action;

        int i = this.type;
        boolean enabled = this.enabled;
        // Each branch copies enabled and the same type, except that every type above 5 or below 0
        // becomes 6, e.g. type 9 yields an instance of type 6, which still reaches the default
        // branch below.
        switch (i) {
            case 0: {
                PreferenceWriteAction created = new PreferenceWriteAction(enabled, continuation, 0);
                created.value = value;

                action = created;
                break;
            }
            case 1: {
                PreferenceWriteAction created = new PreferenceWriteAction(enabled, continuation, 1);
                created.value = value;

                action = created;
                break;
            }
            case 2: {
                PreferenceWriteAction created = new PreferenceWriteAction(enabled, continuation, 2);
                created.value = value;

                action = created;
                break;
            }
            case 3: {
                PreferenceWriteAction created = new PreferenceWriteAction(enabled, continuation, 3);
                created.value = value;

                action = created;
                break;
            }
            case 4: {
                PreferenceWriteAction created = new PreferenceWriteAction(enabled, continuation, 4);
                created.value = value;

                action = created;
                break;
            }
            case 5: {
                PreferenceWriteAction created = new PreferenceWriteAction(enabled, continuation, 5);
                created.value = value;

                action = created;
                break;
            }
            default: {
                PreferenceWriteAction created = new PreferenceWriteAction(enabled, continuation, 6);
                created.value = value;

                action = created;
                break;
            }
        }

        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit;

        int i = this.type;
        unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        switch (i) {
            case 0:
                // A failure carried in result is rethrown before anything is sent.
                AppUtilKt.throwIfFailed(result);
                ((HttpRequest) this.value).channel.send(Suspension.SUSPENDED, new BooleanValueLambda(0, enabled));
                return unit;
            case 1:
                PreferenceKey key = Keys.FIRST_TOGGLE;
                PreferenceStore store = (PreferenceStore) this.value;

                // Checked before the write, so a failed resumption leaves the key untouched;
                // enabling stores "1", and disabling removes the key rather than storing "0".
                AppUtilKt.throwIfFailed(result);
                if (enabled) {
                    store.set(key, "1");
                } else {
                    store.remove(key);
                }
                return unit;
            case 2:
                // Types 2 to 5 repeat type 1's pattern, each on its own key, SECOND_TOGGLE through
                // FIFTH_TOGGLE.
                PreferenceKey key2 = Keys.SECOND_TOGGLE;
                PreferenceStore store2 = (PreferenceStore) this.value;

                AppUtilKt.throwIfFailed(result);
                if (enabled) {
                    store2.set(key2, "1");
                } else {
                    store2.remove(key2);
                }
                return unit;
            case 3:
                PreferenceKey key3 = Keys.THIRD_TOGGLE;
                PreferenceStore store3 = (PreferenceStore) this.value;

                AppUtilKt.throwIfFailed(result);
                if (enabled) {
                    store3.set(key3, "1");
                } else {
                    store3.remove(key3);
                }
                return unit;
            case 4:
                PreferenceKey key4 = Keys.FOURTH_TOGGLE;
                PreferenceStore store4 = (PreferenceStore) this.value;

                AppUtilKt.throwIfFailed(result);
                if (enabled) {
                    store4.set(key4, "1");
                } else {
                    store4.remove(key4);
                }
                return unit;
            case 5:
                PreferenceKey key5 = Keys.FIFTH_TOGGLE;
                PreferenceStore store5 = (PreferenceStore) this.value;

                AppUtilKt.throwIfFailed(result);
                if (enabled) {
                    store5.set(key5, "1");
                } else {
                    store5.remove(key5);
                }
                return unit;
            default:
                // Reached by every type other than 0 to 5.
                PreferenceKey key6 = Keys.DEFAULT_ON_TOGGLE;
                PreferenceStore store6 = (PreferenceStore) this.value;

                AppUtilKt.throwIfFailed(result);
                // This flag is on by default: only the disabled state is stored
                if (enabled) {
                    store6.remove(key6);
                } else {
                    // "0" is the only value ever written for this key.
                    store6.set(key6, "0");
                }
                return unit;
        }
    }
}
