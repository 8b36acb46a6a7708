package unnamed;

import java.util.Arrays;

/** Local secp256k1 keys for one-time (ephemeral) events. */
public class Keys {
    /**
     * The composable ComposeBlock 0's restart re-invokes (a text, the chat model, an action); nothing in the tree builds that
     * case and its body is not in the tree. The model is typed Object: ChatViewModel is not in the build yet.
     */
    public static void a(String text, Object viewModel, ActionCallback callback, qr1 composer, int changed) {
        throw new UnsupportedOperationException("Keys.a: body not in the tree");
    }

    /** The cached Filled.BluetoothAudio icon (ComposeUtils.getIconForKind). */
    public static TextStyleKey bluetoothAudioIcon;

    /** ContainerHelpers.binarySearch over the first size sorted hashes: the index, or ~insertion point. */
    public static int binarySearch(int size, int hash, int[] hashes) {
        return androidx.collection.internal.ContainerHelpersKt.binarySearch(hashes, size, hash);
    }

    /** 32 random bytes that form a valid secp256k1 secret key. */
    public static byte[] newPrivateKey() {
        while (true) {
            byte[] key = CryptoRandom.randomBytes(32);
            if (CurveProvider.secp256k1.secKeyVerify(key)) {
                return key;
            }
        }
    }

    /** The x-only public key of privateKey, as 64 lowercase hex characters. */
    public static String publicKeyOf(byte[] privateKey) {
        byte[] compressed = CurveProvider.secp256k1.pubKeyCompress(CurveProvider.secp256k1.pubkeyCreate(privateKey));
        return HexUtils.encode(Arrays.copyOfRange(compressed, 1, 33));
    }

    // Keys of the settings store (AppSettings). Their names are not in the tree: each key is named
    // by its field. nestedMaps is the one nested-map key, read under both spellings.
    public static final PreferenceKey FIRST_TOGGLE = new PrefKey("FIRST_TOGGLE");
    public static final PreferenceKey SECOND_TOGGLE = new PrefKey("SECOND_TOGGLE");
    public static final PreferenceKey THIRD_TOGGLE = new PrefKey("THIRD_TOGGLE");
    public static final PreferenceKey FOURTH_TOGGLE = new PrefKey("FOURTH_TOGGLE");
    public static final PreferenceKey FIFTH_TOGGLE = new PrefKey("FIFTH_TOGGLE");
    public static final PreferenceKey DEFAULT_ON_TOGGLE = new PrefKey("DEFAULT_ON_TOGGLE");
    public static final PreferenceKey relaysKey = new PrefKey("relaysKey");
    public static final PreferenceKey pathsKey = new PrefKey("pathsKey");
    public static final PreferenceKey nestedMaps = new PrefKey("nestedMaps");
    public static final PreferenceKey nestedMap = nestedMaps;
    public static final PreferenceKey extraNestedMaps = new PrefKey("extraNestedMaps");
    public static final PreferenceKey nameSet = new PrefKey("nameSet");

    /** The event with its NIP-01 id recomputed and a BIP-340 signature by privateKey (fresh auxiliary randomness). */
    public static NostrEvent2 sign(NostrEvent2 event, byte[] privateKey) {
        String id = event.computeId();
        byte[] sig = CurveProvider.secp256k1.signSchnorr(HexUtils.decode(id), privateKey, CryptoRandom.randomBytes(32));
        // Mask 0x14 keeps createdAt and tags; id and sig are replaced.
        return NostrEvent2.copy$default(event, id, 0L, null, HexUtils.encode(sig), 0x14);
    }

    /** An icon accessor (the vector is not in the tree): a placeholder icon. */
    public static VectorIcon current() {
        return standin.material.Icons.named("Keys.current");
    }

    /** Button labels whose lambda bodies are not in the tree (ComposableLambda2 kinds 6 and 7): each shows its key. */
    public static final StaticComposable confirmButtonContent = standin.compose.KeyLabels.text("confirmButtonContent");
    public static final StaticComposable actionButtonContent = standin.compose.KeyLabels.text("actionButtonContent");

    /** A leaf's or group context's app_data_dictionary (ComposeUtils' identity-proof checks), or null when it has none. */
    public static AppDataDictionary findDictionary(java.util.List extensions) {
        return ExtensionCodec.findIn(extensions);
    }

    /** findDictionary for extensions that must carry one: a missing dictionary throws. */
    public static AppDataDictionary requireDictionary(java.util.List extensions) {
        AppDataDictionary dictionary = ExtensionCodec.findIn(extensions);
        if (dictionary == null) {
            throw new IllegalArgumentException("no app_data_dictionary extension");
        }
        return dictionary;
    }

    /** A composable re-invoked by LayoutLambda (merged into this class); nothing in the tree builds it: body not in the tree. */
    public static void layout(Content scope, LayoutMeasurer measurer, ActionHandler2 state, boolean enabled, java.util.Map cache, Colors density, int width, boolean reverse, int height, int spacing, ArrangementSpec arrangement, ActionHandler2 modifier, qr1 composer, int changed, int changed2) {
        throw new UnsupportedOperationException("Keys.layout: body not in the tree");
    }

    /** The group context's extensions (RFC 9420 Extension entries) by type (ProposalRulesValidator). */
    public static ComponentMap fromList(java.util.List extensions) {
        return new ComponentMap(extensions);
    }

    /**
     * The anchored children of MeasurePolicyImpl's kind 2 mapped with its callback; the merged lambda's body is not in
     * the tree (nothing builds that kind).
     */
    public static java.util.ArrayList mapWith(java.util.ArrayList items, ActionCallback callback) {
        throw new UnsupportedOperationException("Keys.mapWith: body not in the tree");
    }
}
