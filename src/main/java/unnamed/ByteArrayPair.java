/*
 * Value key comparing two byte arrays by content. Both arrays' hashes are folded into one number
 * at construction, and equals compares that stored number before it compares the contents.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;
    public final int hash;

    public ByteArrayPair(byte[] bArr, byte[] bArr2) {
        // Throws NullPointerException for a null first array; a null second array is accepted,
        // because Arrays.hashCode and Arrays.equals both allow null.
        bArr.getClass();
        this.first = bArr;
        this.second = bArr2;
        int iHashCode = Arrays.hashCode(bArr) * 31;
        this.hash = Arrays.hashCode(bArr2) + iHashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ByteArrayPair) && this.hash == ((ByteArrayPair) obj).hash && Arrays.equals(this.first, ((ByteArrayPair) obj).first) && Arrays.equals(this.second, ((ByteArrayPair) obj).second);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
