/*
 * Cashu ecash helpers on secp256k1: summing input fees for a set of proofs, building blinded
 * outputs for a list of amounts, and turning the returned blind signatures back into proofs. Each
 * entry produced by blindHops keeps the secret and blinding key that combineHops needs later.
 * combineHops pairs those entries by position with the signatures and unblinds each one.
 */
package unnamed;

import fr.ellerio.secp256k1.Secp256k1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BlindingUtils {
    public static final BlindingUtils INSTANCE = new BlindingUtils();

    /**
     * Sums per-proof fees, given in parts per thousand for each keyset, counting 0 for a keyset
     * missing from the map, then rounds up to whole units. For example, 3 proofs at 100 each give
     * 300, and (300 + 999) / 1000 = 1.
     */
    public static long totalFeeSats(List list, Map map) {
        if (map.isEmpty()) {
            return 0L;
        }
        Iterator it = list.iterator();
        long sumPpk = 0;
        while (it.hasNext()) {
            Long feePpk = (Long) map.get(((Proof) it.next()).keysetId);
            sumPpk += feePpk != null ? feePpk.longValue() : 0L;
        }
        if (sumPpk <= 0) {
            return 0L;
        }
        return (sumPpk + 999) / 1000;
    }

    /**
     * For each amount, the derivation counter is its position plus j. Derivation path 0 gives the
     * secret, which is rendered as lowercase hex; path 1 gives the blinding scalar.
     */
    public static ArrayList blindHops(ArrayList arrayList, String str, byte[] bArr, long j) {
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
        int index = 0;
        for (Object obj : arrayList) {
            int index2 = index + 1;
            // A negative index means the position counter overflowed int.
            if (index < 0) {
                ListUtils.throwCountOverflow();
                throw null;
            }
            long amt = ((Number) obj).longValue();
            long counter = index + j;
            byte[] secret = CashuKeyDerivation.deriveToken(bArr, str, counter, 0L);
            StringBuilder hexDigits = new StringBuilder(secret.length * 2);
            int length = secret.length;
            byte byteValue;
            // The body appends the high nibble of each byte; the loop update passes the low nibble
            // and advances the index.
            for (int index3 = 0; index3 < length; index3 = HashUtil.appendDigit("0123456789abcdef", byteValue & 15, hexDigits, index3, 1)) {
                byteValue = secret[index3];
                hexDigits.append("0123456789abcdef".charAt((byteValue & 255) >>> 4));
            }
            String secretHex2 = hexDigits.toString();
            byte[] scalar = CashuKeyDerivation.deriveToken(bArr, str, counter, 1L);
            verified:
            {
                // A scalar that secKeyVerify rejects is compared big-endian, byte by byte, with
                // the curve order. If it is below the order, a copy is kept unchanged; if it is
                // equal or greater, the order is subtracted once. A zero result then fails.
                if (!Secp256k1.Companion.secKeyVerify(scalar)) {
                    byte[] curveOrder = CashuKeyDerivation.CURVE_ORDER;
                    if (scalar.length == 32) {
                        int i = 0;
                        while (true) {
                            if (i < 32) {
                                int v = scalar[i] & 255;
                                int order = curveOrder[i] & 255;
                                if (v == order) {
                                    i++;
                                    continue;
                                }
                                if (v <= order) {
                                    scalar = Arrays.copyOf(scalar, scalar.length);
                                    break;
                                }
                            }
                            // scalar is not below the curve order: subtract the order once
                            byte[] result = new byte[32];
                            int borrow = 0;
                            // Subtracts from the last byte toward the first, carrying a borrow of
                            // 1 whenever a byte difference goes negative.
                            for (int i3 = 31; -1 < i3; i3--) {
                                int v2 = (scalar[i3] & 255) - (curveOrder[i3] & 255) - borrow;
                                borrow = v2 < 0 ? 1 : 0;
                                result[i3] = (byte) (v2 & 255);
                            }
                            scalar = result;
                            break;
                        }
                        for (byte b2 : scalar) {
                            if (b2 != 0) {
                                break verified;
                            }
                        }
                        Errors.fail("derived blinding scalar is zero");
                        return null;
                    }
                    Errors.fail("scalar must be 32 bytes");
                    return null;
                }
            }
            // The secret is blinded with the scalar. The entry keeps the amount, the hex secret,
            // the blinding key and the blinded message for the same str.
            StateSealer signRequest = BlindSigner.blind(ad5.d0(secretHex2), scalar);
            arrayList2.add(new PageRef(amt, secretHex2, signRequest.key, new BlindedMessage(amt, str, signRequest.accountId)));
            index = index2;
        }
        return arrayList2;
    }

    /**
     * Returns null when the counts differ, when any signature's amount differs from its paired
     * entry, or when the keyset has no public key for an amount. The key is looked up by the
     * amount's decimal string, so amount 8 uses "8". Otherwise each signature is unblinded into a
     * Proof.
     */
    public static ArrayList combineHops(List list, List list2, PageResult pageResult) {
        if (list2.size() != list.size()) {
            return null;
        }
        ArrayList pairs = ListUtils2.zip(list, list2);
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(pairs, 10));
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            PairValue pair = (PairValue) it.next();
            PageRef ix = (PageRef) pair.first;
            BlindSignature blindSignature = (BlindSignature) pair.second;
            long j = blindSignature.amount;
            if (j != ix.amount) {
                return null;
            }
            String aggregatePubHex = (String) pageResult.keysetKeys.get(String.valueOf(j));
            if (aggregatePubHex == null) {
                return null;
            }
            String str = blindSignature.signature;
            String unblindedC2 = BlindSigner.subtractTweakedKey(ix.key, str, aggregatePubHex);
            arrayList.add(new Proof(ix.amount, blindSignature.keysetId, ix.secret, unblindedC2, null));
        }
        return arrayList;
    }
}
