/*
 * Keeps the suspended state of Collector.sign between resumptions, in the Kotlin coroutine style.
 * The L$ fields and Z$0 hold saved locals. u stores the resumed value, sets the top bit of
 * labelState, and calls sign again with null arguments and this object as its continuation.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CryptoSuspendingContinuation extends jq0 {
    public String L$0;
    public Envelope L$1;
    public Payload L$2;
    public boolean Z$0;
    public Object pendingValue;
    public int labelState;
    public final Collector owner;
    public CryptoSuspendingContinuation(Collector owner, jq0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, SignerException {
        this.pendingValue = value;
        this.labelState |= Integer.MIN_VALUE;
        return owner.sign(null, null, false, null, this);
    }
}
