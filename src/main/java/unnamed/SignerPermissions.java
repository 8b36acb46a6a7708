package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * What the app asks the external signer to allow at login (NIP-55 "permissions"): event kinds it
 * signs with the user's key (head, each {"type":"sign_event","kind":n}) and the other methods it
 * sends (tail, each {"type":name}).
 */
public final class SignerPermissions {
    /** Kinds the tree signs through the signer: profile, contacts, deletion, reaction, seal, MLS identity proof, wallet, mute list, relay lists (incl. the KeyPackage relays), AUTH, Blossom auth, app data. */
    public static final List<Integer> head = Arrays.asList(0, 3, 5, 7, 13, 450, 7375, 7376, 10000, 10002, 10050, 10051, 17375, 22242, 24242, 30078);
    /** Methods the tree sends besides sign_event (SuspendTaskCoroutine, NostrSignerCoroutine). */
    public static final List<String> tail = Arrays.asList("nip04_decrypt", "nip44_encrypt", "nip44_decrypt");

    private SignerPermissions() {
    }
}
