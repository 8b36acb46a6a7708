/*
 * Coroutine continuation frame for SignerRepository.updateFlag that keeps its locals, flags and
 * resume label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ConfigLookupContinuation extends ContinuationImpl3 {
    public final SignerRepository owner;
    public boolean cached;
    public Boolean cachedResult;
    public Object input;
    public int resumeLabel;
    public boolean forced;

    public ConfigLookupContinuation(SignerRepository signerRepository, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = signerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit marks the frame as resumed, so updateFlag continues from its saved
        // label.
        this.resumeLabel |= Integer.MIN_VALUE;
        return SignerRepository.updateFlag(this.owner, false, this);
    }
}
