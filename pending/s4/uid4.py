#!/usr/bin/env python3
"""uid4's members on files the overlay patch changes, or that name closure files (run in the repo root after the patch).

pk0.U (a key's short name), aj0.y (a modifier block), l81.g (Duration unaryMinus), and MlsMessageUtil.verifyAuthorizationProof,
which hands on to ContactMatcher (a closure file: it compiles only at the landing).
"""
import os, sys

root = sys.argv[1] if len(sys.argv) > 1 else "."

def edit(path, old, new):
    p = os.path.join(root, path)
    s = open(p).read()
    if new in s:
        return
    if old not in s:
        sys.exit("%s: anchor not found" % path)
    open(p, "w").write(s.replace(old, new, 1))

edit("stubs/unnamed/pk0.java", "public final class pk0 {\n",
     "public final class pk0 {\n"
     "    /** A pubkey's short name when it has no profile (ComposeUiHelpers' member rows): Exceptions.abbreviatePubkey's. */\n"
     "    public static String U(String pubkey) {\n"
     "        return Exceptions.abbreviatePubkey(pubkey);\n"
     "    }\n\n")

edit("stubs/unnamed/aj0.java", "public class aj0 {\n",
     "public class aj0 {\n"
     "    /** A modifier built from a block (ComposeUiHelpers' paddings; the block's body is not in the tree): plain views do not run it. */\n"
     "    public static standin.compose.ModifierImpl y(ek3 modifier, Object block) {\n"
     "        return modifier.L(new standin.compose.Elements.Inert(\"block\", block));\n"
     "    }\n\n")

edit("stubs/unnamed/CodecUtilsSupport.kt", "\nobject l81 {\n",
     "\nobject l81 {\n"
     "    /** unaryMinus. */\n"
     "    @JvmStatic\n"
     "    fun g(value: Long): Long = DurationValues.negate(value)\n\n")

edit("stubs/unnamed/MlsMessageUtil.java", "public class MlsMessageUtil {\n",
     "public class MlsMessageUtil {\n"
     "    /**\n"
     "     * A leaf's account identity proof (0x8009) checked for its credential identity and MLS signature key under the suite\n"
     "     * (ComposeUtils): ContactMatcher's verifier; the suites' signature scheme is Ed25519 (0x0807).\n"
     "     */\n"
     "    public static ProofStatus verifyAuthorizationProof(byte[] proof, byte[] identity, byte[] signatureKey, CipherSuite suite) {\n"
     "        return ContactMatcher.verifyAuthorizationProof(proof, identity, signatureKey,\n"
     "                new SuiteDescriptor(ComponentIds.format(suite.id), ComponentIds.format(0x0807)));\n"
     "    }\n\n")

# The container's profile lookup (UiUtils' profile card reads services.profileSearch; ProfileSearch.kt is a closure file).
edit("src/main/java/unnamed/AppServices.java",
     "    /** The direct messages (NIP-17), made on first use over the signer and the relay pool. */\n",
     "    /** The profile lookup (kind 0 / 10002 / 3) over the relay pool, its file cache under the app's cache dir. */\n"
     "    public final ProfileSearch profileSearch;\n"
     "    /** The direct messages (NIP-17), made on first use over the signer and the relay pool. */\n")
edit("src/main/java/unnamed/AppServices.java",
     "        this.dmMessenger = new LazyValue(() -> new WebxdcMessenger(getSigner(), getRelayPool(), dmRelayHints()));\n",
     "        this.dmMessenger = new LazyValue(() -> new WebxdcMessenger(getSigner(), getRelayPool(), dmRelayHints()));\n"
     "        this.profileSearch = new ProfileSearch(getRelayPool(), new FileStore(),\n"
     "                new FilePath(new File(this.context.getCacheDir(), \"profiles\")), new FollowsStore());\n")
