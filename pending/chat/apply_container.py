#!/usr/bin/env python3
"""chat: adds the signer (SignerRepository) and the DM engine (WebxdcMessenger) to AppServices.

Run from /work/main ONLY at the recompute where SignerRepository.kt and WebxdcMessenger.kt are in
the slice AND db3's container patch has given AppServices its `preferences` (AppSettings):
AppServices must never fail. The signer is the relay pool's NIP-42 AUTH signer too. The DM relay
hints follow the Relays setting (loadRelays()) where DmRelayHints.DEFAULT uses the fixed default
relays, so a test that points the Relays setting at the local relay gets its lookups, its
last-resort inbox and its own inbox there.
"""
import sys

p = "src/main/java/unnamed/AppServices.java"
s = open(p).read()
if "public final LazyValue signer" in s:
    sys.exit("already applied")
if "public final AppSettings preferences" not in s:
    sys.exit("AppServices has no preferences yet (db3's patch first)")

anchor = "    public AppServices(Context context) {"
members = '''    /** The external signer (NIP-55) holding the account's key, made on first use. */
    public final LazyValue signer;
    /** The direct messages (NIP-17), made on first use over the signer and the relay pool. */
    public final LazyValue dmMessenger;

'''
assert anchor in s
s = s.replace(anchor, members + anchor, 1)

anchor2 = "        this.relayPool = new LazyValue(this::makeRelayPool);\n"
body = '''        this.signer = new LazyValue(() -> new SignerRepository((dev.ixvedex.app.IxvedexApp) this.context, this.preferences));
        this.dmMessenger = new LazyValue(() -> new WebxdcMessenger(getSigner(), getRelayPool(), dmRelayHints()));
'''
assert anchor2 in s
s = s.replace(anchor2, anchor2 + body, 1)

anchor3 = "    public final RelayPool getRelayPool() {"
methods = '''    public final SignerRepository getSigner() {
        return (SignerRepository) this.signer.getValue();
    }

    public final WebxdcMessenger getDmMessenger() {
        return (WebxdcMessenger) this.dmMessenger.getValue();
    }

    /** DmRelayHints.DEFAULT with the Relays setting's relays in place of the fixed default relays. */
    public final DmRelayHints dmRelayHints() {
        List<String> relays = loadRelays();
        ArrayList<String> lookup = new ArrayList<>(relays);
        lookup.add("wss://purplepag.es");
        return new DmRelayHints(lookup, relays, DmRelayHints.RENDEZVOUS_RELAYS, DmRelayHints.WRAP_UNREADABLE_RELAYS);
    }

'''
assert anchor3 in s
s = s.replace(anchor3, methods + anchor3, 1)

anchor4 = "        pool.closeAll();\n"
assert anchor4 in s
s = s.replace(anchor4, anchor4 + "        pool.setAuthSigner(getSigner());\n", 1)
open(p, "w").write(s)
print("AppServices: signer, dmMessenger, dmRelayHints(), pool.authSigner added")
