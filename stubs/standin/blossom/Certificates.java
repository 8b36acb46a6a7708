// Stand-in part: the local Blossom server's TLS identity (a CA of its own and a certificate for 127.0.0.1 signed by it), made with the JDK's EC keys and a small DER writer.
package standin.blossom;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** X.509 v3 certificates, ECDSA P-256 with SHA-256: a CA's (basicConstraints CA) and a server's (subjectAltName 127.0.0.1, localhost). */
final class Certificates {
    private static final byte[] ECDSA_SHA256 = {0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x04, 0x03, 0x02};
    private static final byte[] COMMON_NAME = {0x55, 0x04, 0x03};
    private static final byte[] BASIC_CONSTRAINTS = {0x55, 0x1d, 0x13};
    private static final byte[] SUBJECT_ALT_NAME = {0x55, 0x1d, 0x11};

    final KeyPair caKeys;
    final X509Certificate ca;
    final KeyPair serverKeys;
    final X509Certificate server;

    Certificates() throws GeneralSecurityException {
        caKeys = newKeys();
        ca = certificate("LocalBlossom CA", caKeys.getPublic(), "LocalBlossom CA", caKeys.getPrivate(), true);
        serverKeys = newKeys();
        server = certificate("127.0.0.1", serverKeys.getPublic(), "LocalBlossom CA", caKeys.getPrivate(), false);
    }

    private static KeyPair newKeys() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    private static X509Certificate certificate(String subject, PublicKey key, String issuer, PrivateKey issuerKey, boolean ca)
            throws GeneralSecurityException {
        long now = System.currentTimeMillis();
        byte[] algorithm = der(0x30, der(0x06, ECDSA_SHA256));
        byte[] extension = ca
                ? der(0x30, der(0x06, BASIC_CONSTRAINTS), der(0x01, new byte[] {(byte) 0xff}), der(0x04, der(0x30, der(0x01, new byte[] {(byte) 0xff}))))
                : der(0x30, der(0x06, SUBJECT_ALT_NAME), der(0x04, der(0x30, der(0x87, new byte[] {127, 0, 0, 1}),
                        der(0x82, "localhost".getBytes(StandardCharsets.US_ASCII)))));
        byte[] tbs = der(0x30,
                der(0xa0, der(0x02, new byte[] {2})),
                der(0x02, new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray()),
                algorithm,
                name(issuer),
                der(0x30, time(now - 86_400_000L), time(now + 365L * 86_400_000L)),
                name(subject),
                key.getEncoded(),
                der(0xa3, der(0x30, extension)));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(issuerKey);
        signer.update(tbs);
        byte[] signature = signer.sign();
        byte[] bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        byte[] encoded = der(0x30, tbs, algorithm, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
    }

    private static byte[] name(String commonName) {
        return der(0x30, der(0x31, der(0x30, der(0x06, COMMON_NAME), der(0x0c, commonName.getBytes(StandardCharsets.UTF_8)))));
    }

    private static byte[] time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, format.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }

    /** One DER element: its tag, its length (short or long form) and the parts of its content in order. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.writeBytes(part);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.size();
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = length > 0xffff ? 3 : length > 0xff ? 2 : 1;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write(length >>> (8 * i));
            }
        }
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }
}
