package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Merged helpers: hex encoding and decoding, and keyed MACs for the MLS key schedule. */
public class HexCodec {
    public static final char[] DIGITS = HexUtils.DIGITS;

    public static String encode(byte[] bytes) {
        return HexUtils.encode(bytes);
    }

    /** A merged role (ServiceFactory): a KClass's Java class (Kotlin's KClass.java). */
    public static Class encode(ServiceContext type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type.real);
    }

    public static byte[] decode(String hex) {
        return HexUtils.decode(hex);
    }

    /** A Mac of the named algorithm (e.g. HmacSHA256), initialised with key. */
    public static Mac newMac(String algorithm, byte[] key) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Mac newMac(HmacAlgorithm algorithm, byte[] key) {
        return newMac(algorithm.name, key);
    }

    /** Compose's MaterialTheme.typography (WalletContentComposable's call). */
    public static Theme typography(Object composer) {
        return (Theme) standin.material.Material.typography(composer);
    }

    /** Compose's MaterialTheme.colorScheme (WalletContentComposable's call). */
    public static Dimens colors(Object composer) {
        return (Dimens) standin.material.Material.colors(composer);
    }

    /** An IPv6 literal's 16 bytes, as OkHttp's decodeIpv6 reads it; null when the text is not one. */
    public static byte[] parseIpv6(String text) {
        return okhttp3.internal._HostnamesCommonKt.decodeIpv6(text, 0, text.length());
    }

    /** The canonical text of a 16-byte IPv6 address, as OkHttp's inet6AddressToAscii writes it. */
    public static String formatIpv6(byte[] address) {
        return okhttp3.internal._HostnamesCommonKt.inet6AddressToAscii(address);
    }

    /** Composables re-invoked by ComposeInvokeLambda 0 and ThreeWayInvoker 1; nothing in the tree builds those: bodies not in the tree. */
    public static void playerContent(Player player, boolean flag, qr1 composer, int changed) {
        throw new UnsupportedOperationException("HexCodec.playerContent: body not in the tree");
    }

    public static void KeyEntry(String first, String second, String third, boolean enabled, ActionCallback callback, Composer composer, int changed) {
        throw new UnsupportedOperationException("HexCodec.KeyEntry: body not in the tree");
    }

    /** Re-invoked by SwitchLambda 7 (wk5, composer, changed): body not in the tree. */
    public static void o(wk5 value, qr1 composer, int changed) {
        throw new UnsupportedOperationException("HexCodec.o: body not in the tree");
    }

    /** The suspend method CollectContinuation re-enters: body not in the tree. */
    public static Object collect(Object a, Object b, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("HexCodec.collect: body not in the tree");
    }
}
