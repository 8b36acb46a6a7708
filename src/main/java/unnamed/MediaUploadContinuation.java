/*
 * Continuation for ConvergenceStore.fetchAnnouncement that carries raw bytes, a MIME type and an
 * uploader holder between resumptions; u records the resumed result, sets the top bit of labelBits
 * and passes itself to fetchAnnouncement with two nulls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MediaUploadContinuation extends ContinuationImpl3 {
    public final ConvergenceStore owner;
    public int labelBits;
    public byte[] data;
    public String mimeType;
    public Object result;
    public Holder2 uploader;

    public MediaUploadContinuation(ConvergenceStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        int mask = 0x80000000;
        this.labelBits |= mask;
        return this.owner.fetchAnnouncement(this, null, null);
    }
}
