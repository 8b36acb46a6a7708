/*
 * Provides independent static helpers that share no state: building and checking HTTP header name
 * and value pairs, writing table-encoded bytes of a long into an array, finding the nearest
 * SavedStateRegistryOwner up a view hierarchy, mapping single-bit type flags to bit positions, and
 * reducing a WalletSearchUiState to one result state. The header checks build their own messages
 * and throw IllegalArgumentException, while bitIndex and the empty header name report through
 * Errors.invalid.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.savedstate.SavedStateRegistryOwner;

import dev.ixvedex.app.R;

import java.util.ArrayList;
import java.util.List;

public abstract class HttpHeaderUtils {

    /**
     * Adds a header to the headers builder.
     *
     * @param $this$addHeader the builder the header is added to
     * @param name Header name.
     * @param value Header value, trimmed before it is added.
     */
    public static final void addHeader(HeaderListBuilder $this$addHeader, String name, String value) {
        // Name and value go into parts as two consecutive entries, so parts holds alternating
        // names and values; neither is validated here.
        ArrayList parts = $this$addHeader.parts;
        parts.add(name);
        // Only the value has surrounding whitespace trimmed; the name is stored exactly as given.
        parts.add(StringsKt.trim(value).toString());
    }

    /**
     * Writes the two-byte table encodings of the bytes of {@code value}
     * from {@code start} down to {@code 8 - end} into {@code bytes}.
     */
    public static final void encodeTail(long value, byte[] bytes, int offset, int start, int end) {
        // destination offset
        int dp = offset;
        int shift = start;

        // Octets are numbered from the least significant (0) to the most significant (7), so start
        // counts from the top. The loop writes octets from byteIndex down to last, which is end -
        // start octets in all. For example, start 0 and end 8 write all eight octets, most
        // significant first, as 16 bytes; start 2 and end 3 write only octet 5 (bits 40 to 47).
        int byteIndex = 7 - shift;
        int last = 8 - end;
        // Nothing is written unless end > start; the array must have room for 2 * (end - start)
        // bytes from offset.
        if (last <= byteIndex) {
            while (true) {

                // byteIndex << 3 is byteIndex * 8, the bit shift that brings the selected octet
                // down to the low byte.
                int octet = (int) ((value >> (byteIndex << 3)) & 255L);
                int encoded = EncodeTable.values[octet];
                int next = dp + 1;
                // Each table entry is written high byte first, then low byte, so every input octet
                // takes two output bytes.
                bytes[dp] = (byte) (encoded >> 8);
                dp = next + 1;
                bytes[next] = (byte) encoded;

                if (byteIndex == last) {
                    return;
                }
                byteIndex--;
            }
        }
    }

    public static final SavedStateRegistryOwner findSavedStateOwner(View $this$findSavedStateOwner) {
        View view = $this$findSavedStateOwner;
        // Each view's tag is checked before moving up, so the nearest owner wins. A tag of another
        // type is skipped and the walk continues. It ends with null once the parent is null or is
        // not a View.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner savedStateOwner = tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            if (savedStateOwner != null) {
                return savedStateOwner;
            }
            ViewParent parent = ZipFsUtil.getDisjointParent(view);
            view = parent instanceof View ? (View) parent : null;
        }

        return null;
    }

    public static final void checkHeaderName(String str) {
        char charAt;
        // An empty name skips the loop and goes to Errors.invalid.
        if (str.length() > 0) {
            int i = 0;
            int length = str.length();
            while (true) {
                if (i >= length) {
                    return;
                }
                charAt = str.charAt(i);

                // Only printable ASCII from '!' (0x21) through '~' (0x7E) is allowed, so space,
                // tab and every control or non-ASCII char stop the scan at its index.
                if (!('!' <= charAt && charAt < 127)) {
                    break;
                }
                i++;
            }
            StringBuilder sb = new StringBuilder("Unexpected char 0x");
            Spacer.checkRadix(16);
            String hex = Integer.toString(charAt, 16);
            // Single-digit hex is padded to two digits. For example, a space at index 1 of "a b"
            // gives "Unexpected char 0x20 at 1 in header name: a b", and a tab gives "0x09".
            String padded = hex.length() < 2 ? "0".concat(hex) : hex;
            sb.append(padded);
            sb.append(" at ");
            sb.append(i);
            sb.append(" in header name: ");
            sb.append(str);
            throw new IllegalArgumentException(sb.toString().toString());
        }
        Errors.invalid("name is empty");
    }

    /**
     * Throws an IllegalArgumentException if the header value contains non-printable letters.
     *
     * @param str the header value to validate
     * @param sensitiveName the header name (used in error messages)
     * @throws IllegalArgumentException if the value contains illegal characters
     */
    public static final void checkHeaderValue(String str, String sensitiveName) {
        // An empty value passes. Unlike names, values may hold spaces and tabs.
        int length = str.length();
        char charAt;
        for (int i = 0; i < length; i++) {
            charAt = str.charAt(i);

            // Allowed: tab (0x09) and 0x20 through 0x7E. Any other char, such as a newline or a
            // non-ASCII letter, throws at its index.
            if (!(charAt == '\t' || ' ' <= charAt && charAt < 127)) {
                StringBuilder sb = new StringBuilder("Unexpected char 0x");
                Spacer.checkRadix(16);
                String hex = Integer.toString(charAt, 16);
                StringBuilder details = new StringBuilder().append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i).append(" in ").append(sensitiveName).append(" value");
                // When Closer.isSensitiveName accepts the header name, the value itself is left
                // out of the message.
                String suffix = Closer.isSensitiveName(sensitiveName) ? "" : ": ".concat(str);
                sb.append(details.append(suffix).toString());
                throw new IllegalArgumentException(sb.toString().toString());

            }
        }
    }

    /**
     * Returns the bit index of a single-bit type value (1 maps to 0, 512 to 9).
     */
    public static int bitIndex(int type) {
        // Returns the exponent for each power of two from 1 to 512; for example, 64 gives 6. Any
        // other input, including 0 or a value with several bits set, goes to Errors.invalid, and 0
        // is returned if that call returns.
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            if (type == 512) {
                                                return 9;
                                            }
                                            Errors.invalid(HashUtils.describe(type, "type needs to be >= FIRST and <= LAST, type="));
                                            return 0;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static ResultState createStrategy(WalletSearchUiState $this$toSearchState) {
        WalletSearchUiState uiState = $this$toSearchState;
        List recentResults = uiState.recentResults;
        List wallets = uiState.wallets;
        int intValue = uiState.total;
        int errorCode = uiState.errorCode;
        int retryAttempt = uiState.retryAttempt;
        // The checks run in a fixed order and the first match wins: failure, then not started,
        // then retryAttempt > 0, then a listable total, then cancelled, then NOT_FOUND, and
        // ListedState otherwise.
        if (uiState.failure != null) {
            return FailedState.INSTANCE;
        }
        if (!uiState.started) {
            return IdleState.INSTANCE;
        }
        // mustEnumerate is computed here but tested only after the retry branch, so a positive
        // retryAttempt yields ReadyState even when the results could be listed.
        boolean mustEnumerate = errorCode <= 0 && intValue != 0;
        if (retryAttempt > 0) {
            return new ReadyState(retryAttempt, errorCode, intValue, uiState.readyPayload);
        }
        // For example, errorCode 0 with total 5 and no retry gives ListedState(5, ...).
        if (mustEnumerate) {
            return new ListedState(intValue, wallets, recentResults);
        }
        if (uiState.cancelled) {
            return new CancelledState(uiState.cancelCause, errorCode, intValue);
        }
        if (uiState.outcome == SearchOutcome.NOT_FOUND) {
            // NOT_FOUND is reached only when errorCode > 0 or total is 0. For example, errorCode 3
            // with total 3 gives NoWalletResult, errorCode 1 with total 3 gives TimeoutState, and
            // errorCode 0 with total 0 gives NoWalletResult.
            if (errorCode >= intValue) {
                return new NoWalletResult(errorCode, intValue);
            }
            return new TimeoutState(errorCode, intValue, wallets, recentResults);
        }
        return new ListedState(intValue, wallets, recentResults);
    }

    public static final void throwExpectedChar(int i, String str, String str2) {
        // str.charAt(i) is evaluated while the message is built, so i must be a valid index into
        // str; otherwise a StringIndexOutOfBoundsException is thrown in place of this message.
        throw new IllegalArgumentException("Expected " + str2 + " at index " + i + ", but was '" + str.charAt(i) + "'");
    }
}
