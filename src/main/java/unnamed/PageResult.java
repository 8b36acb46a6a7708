package unnamed;

import java.util.Map;

/** A mint keyset (NUT-01/02): its id, unit, input fee (ppk) and public keys by amount (decimal string -> compressed hex). */
public final class PageResult {
    public final String id;
    public final String unit;
    public final long inputFeePpk;
    public final Map keysetKeys;

    public PageResult(String id, String unit, long inputFeePpk, Map keysetKeys) {
        this.id = id;
        this.unit = unit;
        this.inputFeePpk = inputFeePpk;
        this.keysetKeys = keysetKeys;
    }
}
