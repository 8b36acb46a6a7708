#!/usr/bin/env python3
"""mls: writes GroupState.java and MlsGroupManager.java with the MLS roles added (parts/*.mls.java) into OUT
(default: src/main/java/unnamed of the tree, i.e. landing). Checks that db3's / startpath's files are the ones the
parts were written against; if they changed, merge by hand: the parts only add members (+ the implements clause)."""
import hashlib, os, sys
here = os.path.dirname(os.path.abspath(__file__))
tree = sys.argv[2] if len(sys.argv) > 2 else "/work/main"
out = sys.argv[1] if len(sys.argv) > 1 else os.path.join(tree, "src/main/java/unnamed")
EXPECT = {"GroupState.java": "daf36b3a7c9bd13ce2c9fc60546db7cc", "MlsGroupManager.java": "3a7d456e664c0b13e827d8bc42134885"}

def merged(name, header_old, header_new, replacements=()):
    src = open(os.path.join(tree, "src/main/java/unnamed", name)).read()
    if hashlib.md5(src.encode()).hexdigest() != EXPECT[name]:
        print("WARNING: %s changed since the MLS part was written; check the merge" % name)
    assert header_old in src, name
    src = src.replace(header_old, header_new, 1)
    for old, new in replacements:
        assert old in src, old
        src = src.replace(old, new, 1)
    part = open(os.path.join(here, "parts", name.replace(".java", ".mls.java"))).read()
    body = src.rstrip()
    assert body.endswith("}")
    return body[:-1].rstrip("\n") + "\n" + part + "}\n"

os.makedirs(out, exist_ok=True)
gs = (merged("GroupState.java",
    "public class GroupState {", "public class GroupState implements MlsGroupState {"))
mgr = (merged("MlsGroupManager.java",
    "public class MlsGroupManager {", "public class MlsGroupManager implements GroupManager {",
    [("""    public byte[] getGroupIds(String groupId) {
        throw new UnsupportedOperationException("the MLS engine is not in the build yet");""",
      """    public byte[] getGroupIds(String groupId) {
        return exporterSecret(groupId);"""),
     ("""    public Payload prepareMessage(String groupId, byte[] data, Long expiration) {
        throw new UnsupportedOperationException("the MLS engine is not in the build yet");""",
      """    public synchronized Payload prepareMessage(String groupId, byte[] data, Long expiration) {
        GroupState state = require(groupId);
        return new Payload(state.encryptApplication(data), state.context.epoch, state.outerKey());""")]))
open(os.path.join(out, "GroupState.java"), "w").write(gs)
open(os.path.join(out, "MlsGroupManager.java"), "w").write(mgr)
print("merged into", out)
