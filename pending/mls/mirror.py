#!/usr/bin/env python3
"""mls: a private mirror for checking the pending MLS engine before its tree dependencies compile.
Writes /tmp/mls/override/unnamed: the merged GroupState/MlsGroupManager, and reduced copies of the tree's
CryptoCborUtils / ContentHelper2 holding only the members MlsCryptoKt uses (extracted verbatim), plus an
empty TimeoutSelectPolicy (MlsCryptoKt only calls getClass() on it). Nothing here lands in the tree."""
import os, re, subprocess, sys
here = os.path.dirname(os.path.abspath(__file__))
tree = "/work/main"
out = "/tmp/mls/override/unnamed"
os.makedirs(out, exist_ok=True)
subprocess.check_call([sys.executable, os.path.join(here, "merge.py"), out, tree])

def extract(src, name, field=False):
    lines = src.split("\n")
    pat = re.compile(r"public static .*\b%s\b\s*(\(|=)" % re.escape(name))
    for i, l in enumerate(lines):
        if pat.search(l):
            depth, j, seen = 0, i, False
            while True:
                depth += lines[j].count("{") - lines[j].count("}")
                seen = seen or "{" in lines[j]
                if (field and lines[j].rstrip().endswith(";") and depth == 0) or (seen and depth == 0):
                    return "\n".join(lines[i:j + 1])
                j += 1
    raise SystemExit("not found: " + name)

cc = open(os.path.join(tree, "src/main/java/unnamed/CryptoCborUtils.java")).read()
members = [extract(cc, "CURVE_ORDER_BYTES", True)] + [extract(cc, n) for n in
           ("reduceScalar", "publicKeyFromPrivate", "reduceBytes", "clampScalar", "derivePublicKey", "generateKeyPair", "hashConcat", "sha512")]
open(os.path.join(out, "CryptoCborUtils.java"), "w").write(
    "package unnamed;\n\nimport java.security.MessageDigest;\nimport java.util.Arrays;\n\n"
    "// MIRROR ONLY: the Ed25519 members of the tree's CryptoCborUtils, extracted verbatim.\n"
    "public abstract class CryptoCborUtils {\n" + "\n\n".join(members) + "\n}\n")
ch = open(os.path.join(tree, "src/main/java/unnamed/ContentHelper2.java")).read()
open(os.path.join(out, "ContentHelper2.java"), "w").write(
    "package unnamed;\n\n// MIRROR ONLY: findHmacSha256 of the tree's ContentHelper2, extracted verbatim.\n"
    "public final class ContentHelper2 {\n" + extract(ch, "findHmacSha256") + "\n}\n")
open(os.path.join(out, "TimeoutSelectPolicy.java"), "w").write(
    "package unnamed;\n\n// MIRROR ONLY.\npublic class TimeoutSelectPolicy {\n}\n")
print("mirror overrides in", out)
