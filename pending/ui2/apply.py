#!/usr/bin/env python3
"""ui2's edit to a file already in the build, to run at the recompute that moves
src/main/java/unnamed/SettingsDefaults.java in (it waits on NostrUriParser -> CodecUtils.kt).

NostrUriParser.parse returns `(SettingsDefaults) new Pubkey(hex)`: the first-commit Pubkey implements
PeerKey, the decompiler's other name for that result type, so PeerKey must extend SettingsDefaults
(else the add-member input throws ClassCastException for every valid key).
"""
import os, sys

root = sys.argv[1] if len(sys.argv) > 1 else "."
p = os.path.join(root, "src/main/java/unnamed/PeerKey.java")
s = open(p).read()
if "extends SettingsDefaults" not in s:
    if "public interface PeerKey {" not in s:
        sys.exit("PeerKey.java: anchor not found")
    open(p, "w").write(s.replace("public interface PeerKey {", "public interface PeerKey extends SettingsDefaults {", 1))
