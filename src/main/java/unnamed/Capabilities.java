/*
 * Holds the five capability lists of an MLS leaf and moves them to and from the TLS wire form.
 * encode writes the lists in field order, each as a length-prefixed vector of uint16 values
 * through writeUint16s. read takes five such vectors back in that same order through readUint16s,
 * so the two must change together. The three-argument constructor fills in fixed defaults for
 * versions, cipher suites and credential types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * RFC 9420 Capabilities: protocol versions, cipher suites, extension, proposal and credential
 * types (each a vector of uint16).
 */
public final class Capabilities implements Encodable {
    public final List versions;
    public final List cipherSuites;
    public final List extensions;
    public final List proposals;
    public final List credentialTypes;

    public Capabilities(List versions, List cipherSuites, List extensions, List proposals, List credentialTypes) {
        this.versions = versions;
        this.cipherSuites = cipherSuites;
        this.extensions = extensions;
        this.proposals = proposals;
        this.credentialTypes = credentialTypes;
    }

    /**
     * The builder's form with Kotlin defaults: mask bit 0 defaults the versions ([1]), bit 1 the
     * cipher suites ([1]), bit 4 the credential types ([1]); extensions and proposals are given.
     */
    public Capabilities(int mask, List extensions, List proposals) {
        // Every call gets the same defaults, whatever mask holds: versions [1], cipher suites [1]
        // and credential types [Credential.BASIC]. The mask value is never read.
        this(Arrays.asList(1), Arrays.asList(1), extensions, proposals, Arrays.asList(Credential.BASIC));
    }

    /**
     * Looks only at the extension list. The int is boxed to an Integer so List.contains can match
     * the stored values.
     */
    public boolean contains(int extensionType) {
        return extensions.contains(extensionType);
    }

    @Override
    public void encode(CborBuffer out) {
        writeUint16s(out, versions);
        writeUint16s(out, cipherSuites);
        writeUint16s(out, extensions);
        writeUint16s(out, proposals);
        writeUint16s(out, credentialTypes);
    }

    public static void writeUint16s(CborBuffer out, List values) {
        // Each list is written into its own buffer first, so its byte length is known before the
        // length prefix goes out. For example, [1, 2] gives four bytes, written after a prefix for
        // 4.
        CborBuffer inner = new CborBuffer('\0', 3);
        for (Object value : values) {
            // Elements must be Numbers and are narrowed to int; any other element type throws
            // ClassCastException.
            inner.writeUint16(((Number) value).intValue());
        }
        out.writeVarBytes(inner.toByteArray());
    }

    /**
     * Reads one length-prefixed vector, then splits its bytes into uint16 values until none are
     * left.
     */
    public static List<Integer> readUint16s(TlsReader reader) {
        TlsReader inner = new TlsReader(reader.readVector());
        ArrayList<Integer> values = new ArrayList<>();
        while (inner.hasRemaining()) {
            values.add(inner.readUint16());
        }
        return values;
    }

    public static Capabilities read(TlsReader reader) {
        // Java evaluates arguments left to right, so the five vectors are read in the same order
        // encode wrote them.
        return new Capabilities(readUint16s(reader), readUint16s(reader), readUint16s(reader), readUint16s(reader), readUint16s(reader));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Capabilities)) {
            return false;
        }
        Capabilities that = (Capabilities) other;
        return versions.equals(that.versions) && cipherSuites.equals(that.cipherSuites) && extensions.equals(that.extensions)
                && proposals.equals(that.proposals) && credentialTypes.equals(that.credentialTypes);
    }

    @Override
    public int hashCode() {
        // credentialTypes is left out of the hash. Objects that are equal still hash alike,
        // because equals compares all five lists.
        return ((versions.hashCode() * 31 + cipherSuites.hashCode()) * 31 + extensions.hashCode()) * 31 + proposals.hashCode();
    }
}
