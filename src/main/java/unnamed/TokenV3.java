package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The NUT-00 V3 token {"token": [{mint, proofs}], "unit"?, "memo"?} (CashuTokenV3Serializer). */
public final class TokenV3 extends TokenJson {
    /** Element serializers by index: 0 = the token entry list. */
    public static final Lazy[] SERIALIZERS = {LazyKt.lazy(() -> standin.serialization.Serializers.of(CashuSerializers.TOKEN_ENTRIES)), null, null};

    public final List token;

    /** Serializer form: bit 1 token (required), 2 unit, 4 memo. */
    public TokenV3(int seen, String unit, String memo, List token) {
        super(token, (seen & 2) != 0 ? unit : null, (seen & 4) != 0 ? memo : null);
        if ((seen & 1) == 0) {
            throw new kotlinx.serialization.MissingFieldException(java.util.List.of("token"), "dev.ixvedex.app.cashu.CashuToken.TokenV3");
        }
        this.token = token;
    }

    public TokenV3(List token, String unit, String memo) {
        this(7, unit, memo, token);
    }
}
