/*
 * Checks MLS key packages and leaf nodes against a group, reporting the first failed rule through
 * Errors or ErrorHelper and returning there. validateKeyPackage checks version, cipher suite,
 * signature and key separation, then passes its extensions to validateExtensions and its leaf to
 * validateLeafNode. validateLeafNode checks the leaf's signature and capabilities and can compare
 * it with the other occupied leaves of the ratchet tree. The static tables decide which extension
 * types are known and where each may appear.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyPackageValidator {
    /**
     * Extension types a leaf may carry without listing them in capabilities.extensions; any other
     * type must be listed there.
     */
    public static final Set extensionTypes = om.R0(new Integer[]{1, 2, 3, 4, 5});

    public static final Set cipherSuiteRange = CollectionsKt2.W0(new IntRange2(1, 7, 1));

    /**
     * Scope each known extension type is bound to; validateExtensions rejects a known type in any
     * other scope and lets types missing from this map through unchecked.
     */
    public static final Map extensionScopes = ku2.Z(new PairValue[]{new PairValue(1, ExtensionScope.LEAF_NODE), new PairValue(2, ExtensionScope.GROUP_INFO), new PairValue(3, ExtensionScope.GROUP_CONTEXT), new PairValue(4, ExtensionScope.GROUP_INFO), new PairValue(5, ExtensionScope.GROUP_CONTEXT)});

    /**
     * Walks the list once, keeping seen types in a LinkedHashSet so a repeat stops the walk; types
     * [1, 1] fail on the second entry. In KEY_PACKAGE scope every type from 1 to 5 fails, since
     * none maps to that scope. A known type in its own scope has its data parsed by a TlsReader in
     * a shape chosen per type.
     */
    public static final void validateExtensions(List list, ExtensionScope scope) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Extension extension : (List<Extension>) list) {
            int i = extension.type;
            if (!linkedHashSet.add(Integer.valueOf(i))) {
                Errors.reject(HashUtils.wrapNumber(i, "Extension type ", " appears twice"));
                return;
            }
            ExtensionScope allowedScope = (ExtensionScope) extensionScopes.get(Integer.valueOf(i));
            if (allowedScope != null) {
                if (allowedScope != scope) {
                    ErrorHelper.failNumbered("Extension type ", i, " may not appear in a ", scope);
                    return;
                }
                byte[] bArr = extension.data;
                // Type 4 data of exactly 32 bytes is accepted without parsing; any other length
                // must parse as one vector labelled external_pub.
                if (i == 4) {
                    if (bArr.length != 32) {
                        TlsReader reader = new TlsReader(bArr);
                        reader.readVector();
                        reader.finish("external_pub");
                    }
                } else {
                    TlsReader reader = new TlsReader(bArr);
                    if (i == 1) {
                        reader.readVector();
                    } else if (i == 2) {
                        // Type 2 skips both parsing and finish.
                        continue;
                    } else if (i == 3) {
                        // Type 3 data must hold three vectors in a row.
                        for (int i2 = 0; i2 < 3; i2++) {
                            reader.readVector();
                        }
                    } else if (i == 5) {
                        reader.readList(new ItemReader(10));
                    }
                    // Types 1, 3 and 5 reach this after their reads, labelled with the type
                    // number.
                    reader.finish("Extension " + i);
                }
            }
        }
    }

    /**
     * Version and cipher suite must equal the group's, the signature over toBeSigned is checked
     * with the leaf's own signature key, and init_key must differ from the leaf's encryption key.
     * Only then are the extensions and the leaf examined, the leaf with source KEY_PACKAGE, the
     * group id, no leaf index, no skipped index, and z set to true.
     */
    public static void validateKeyPackage(KeyPackage keyPackage, GroupContext group, RatchetTree ratchetTree, GroupState state, Long l) {
        int i = keyPackage.version;
        int i2 = group.version;
        if (i != i2) {
            Errors.reject(HashUtils.wrapNumber(i, "KeyPackage version ", " doesn't match the group's"));
            return;
        }
        int i3 = keyPackage.cipherSuite;
        int i4 = group.cipherSuite;
        if (i3 != i4) {
            Errors.reject(HashUtils.wrapNumber(i3, "KeyPackage ciphersuite ", " doesn't match the group's"));
            return;
        }
        LeafNode leafNode = keyPackage.leafNode;
        if (!MlsCryptoKt.verifySignature("KeyPackageTBS", leafNode.signatureKey, keyPackage.toBeSigned(), keyPackage.signature)) {
            Errors.fail("Invalid KeyPackage signature");
            return;
        }
        if (Arrays.equals(keyPackage.initKey, leafNode.encryptionKey)) {
            Errors.fail("KeyPackage init_key equals its leaf's encryption_key");
            return;
        }
        validateExtensions(keyPackage.extensions, ExtensionScope.KEY_PACKAGE);
        byte[] bArr = group.groupId;
        validateLeafNode(keyPackage.leafNode, LeafNodeSource.KEY_PACKAGE, bArr, null, ratchetTree, null, group.extensions, state, l, true);
    }

    /**
     * A null expectedSource accepts any source. num is the index a non-key-package leaf is signed
     * for, num2 is an index skipped by both per-member loops, and list holds the group extensions
     * searched for required capabilities. Lifetime is checked only when l is non-null and the leaf
     * comes from a key package; when z is false neither per-member loop runs.
     */
    public static void validateLeafNode(LeafNode leafNode, LeafNodeSource expectedSource, byte[] bArr, Integer num, RatchetTree ratchetTree, Integer num2, List list, GroupState state, Long l, boolean z) {
        LeafNodeSource source = leafNode.source;
        if (expectedSource != null && source != expectedSource) {
            ErrorHelper.failConcat("LeafNode has leaf_node_source ", source, ", expected ", expectedSource);
            return;
        }
        LeafNodeSource keyPackageSource = LeafNodeSource.KEY_PACKAGE;
        byte[] signedContent;
        // Key-package leaves are signed without group id or index; every other source needs num
        // and signs over bArr together with it.
        if (source == keyPackageSource) {
            signedContent = leafNode.toBeSigned(null, null);
        } else {
            if (num == null) {
                Errors.rejectConcat("an ", source, " leaf is signed for a leaf index");
                return;
            }
            signedContent = leafNode.toBeSigned(bArr, num);
        }
        if (!MlsCryptoKt.verifySignature("LeafNodeTBS", leafNode.signatureKey, signedContent, leafNode.signature)) {
            Errors.fail("Invalid LeafNode signature");
            return;
        }
        Capabilities capabilities = leafNode.capabilities;
        List list2 = capabilities.versions;
        // Version 1 and cipher suite 1 are required whatever the group itself uses.
        if (!list2.contains(1)) {
            Errors.fail("LeafNode does not support MLS protocol version 1");
            return;
        }
        List list3 = capabilities.cipherSuites;
        if (!list3.contains(1)) {
            Errors.fail("LeafNode does not support ciphersuite 0x0001");
            return;
        }
        RequiredCapabilities required = CapabilityCheck.findRequired(list);
        if (required != null) {
            CapabilityCheck.requireSupported(capabilities, required, "LeafNode");
        }
        List list4 = capabilities.credentialTypes;
        if (!list4.contains(leafNode.credential.credentialType())) {
            Errors.reject(HashUtils.wrapNumber(leafNode.credential.credentialType(), "LeafNode does not list its own credential type ", " in its capabilities"));
            return;
        }
        int i = ratchetTree.leafCount;
        // Credential types must be supported both ways: each other occupied leaf must list the new
        // leaf's type and the new leaf must list the member's. With num2 = 2, leaf 2 is skipped,
        // and leafAt returning null skips a blank leaf.
        for (int i2 = 0; i2 < i && z; i2++) {
            if (num2 == null || i2 != num2.intValue()) {
                LeafNode member = ratchetTree.leafAt(i2);
                if (member != null) {
                    Credential memberCredential = member.credential;
                    if (!member.capabilities.credentialTypes.contains(leafNode.credential.credentialType())) {
                        Errors.reject(HashUtils.wrapTwoNumbers(i2, leafNode.credential.credentialType(), "Member leaf ", " does not support credential type "));
                        return;
                    } else if (!list4.contains(memberCredential.credentialType())) {
                        Errors.reject(HashUtils.wrapTwoNumbers(memberCredential.credentialType(), i2, "LeafNode does not support credential type ", " used by leaf "));
                        return;
                    }
                }
            }
        }
        if (l != null && source == keyPackageSource) {
            Lifetime lifetime = leafNode.lifetime;
            if (lifetime == null) {
                Errors.fail("key_package LeafNode without a lifetime");
                return;
            }
            // The bounds are compared as unsigned values.
            long now = l.longValue() ^ 0x8000000000000000L;
            // Flipping the sign bit maps unsigned order onto signed order: a notAfter of -1, the
            // largest unsigned value, becomes Long.MAX_VALUE, while 0 becomes Long.MIN_VALUE.
            if (la2.J0(now, lifetime.notBefore ^ 0x8000000000000000L) < 0 || la2.J0(now, lifetime.notAfter ^ 0x8000000000000000L) > 0) {
                Errors.fail("KeyPackage lifetime expired or not yet valid");
                return;
            }
        }
        // After the scope check, a type outside extensionTypes must be listed in the leaf's
        // capabilities, so type 9 needs 9 in capabilities.extensions.
        validateExtensions(leafNode.extensions, ExtensionScope.LEAF_NODE);
        for (Extension extension : (List<Extension>) leafNode.extensions) {
            int i3 = extension.type;
            if (!extensionTypes.contains(Integer.valueOf(i3)) && !capabilities.extensions.contains(Integer.valueOf(i3))) {
                Errors.reject(HashUtils.wrapNumber(i3, "LeafNode carries extension ", " its capabilities do not list"));
                return;
            }
        }
        int i4 = ratchetTree.leafCount;
        // No other occupied leaf except index num2 may share this leaf's signature key or
        // encryption key; the signature key is compared first.
        for (int i5 = 0; i5 < i4 && z; i5++) {
            if (num2 == null || i5 != num2.intValue()) {
                LeafNode other = ratchetTree.leafAt(i5);
                if (other != null) {
                    if (Arrays.equals(other.signatureKey, leafNode.signatureKey)) {
                        Errors.reject(HashUtils.wrapNumber(i5, "Duplicate signature key: leaf ", " already uses it"));
                        return;
                    } else if (Arrays.equals(other.encryptionKey, leafNode.encryptionKey)) {
                        Errors.reject(HashUtils.wrapNumber(i5, "Duplicate encryption key: leaf ", " already uses it"));
                        return;
                    }
                }
            }
        }
    }
}
