#!/usr/bin/env python3
"""set5's container edits that need src/main/java/unnamed/ProxySettingsWriter.java in the build (take it out of
uncompiled.txt first; it compiles in build/slice --try). Run in the repo root; then move
pending/test/dev/ixvedex/app/SettingsScreenTest.java to src/test/java/dev/ixvedex/app/.

- AppServices: `proxy` (LazyValue) / getProxyController(): the network settings' ProxyController over the stored net_* settings
  (ProxySettingsReader), ProxySettingsWriter as its store, a TorClient (its HTTP client follows the proxy mode) and
  standin.tor.LocalTor as the Tor service.
- The updater's downloads go through that client (UpdaterParts.newChecker takes it).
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

edit("src/main/java/unnamed/AppServices.java",
     "    public final LazyValue chatSync = new LazyValue(() -> ChatSyncWiringKt.makeChatSyncManager(AppServices.this));\n",
     "    public final LazyValue chatSync = new LazyValue(() -> ChatSyncWiringKt.makeChatSyncManager(AppServices.this));\n"
     "    /**\n"
     "     * The network settings' controller (ProxyController): the proxy mode and custom proxy read back from the settings\n"
     "     * store, their writer, and the Tor client whose HTTP client follows them; made on first use.\n"
     "     */\n"
     "    public final LazyValue proxy = new LazyValue(this::makeProxyController);\n")
edit("src/main/java/unnamed/AppServices.java",
     "    public final RelayPool getRelayPool() {",
     "    public final ProxyController getProxyController() {\n"
     "        return (ProxyController) this.proxy.getValue();\n"
     "    }\n"
     "\n"
     "    private ProxyController makeProxyController() {\n"
     "        SettingsStore store = ((Api) this.preferences.getStore().source).store;\n"
     "        PasswordSealer sealer = new PasswordSealer(\"net_proxy_password\");\n"
     "        NetworkSettings stored = ProxySettingsReader.load(store, sealer);\n"
     "        TorClient client = new TorClient(stored);\n"
     "        ProxySettingsWriter writer = new ProxySettingsWriter(store, sealer);\n"
     "        return new ProxyController(CryptoCborUtils.stateFlowOf(stored), writer::writeProxyConfig, client, new standin.tor.LocalTor(client));\n"
     "    }\n"
     "\n"
     "    public final RelayPool getRelayPool() {")
edit("src/main/java/unnamed/AppServices.java",
     "UpdaterParts.newChecker(this.context, this.scope)",
     "UpdaterParts.newChecker(this.context, this.scope, getProxyController().torClient.client.real)")
edit("src/main/java/unnamed/UpdaterParts.java",
     "    public static UpdateChecker2 newChecker(Context context, kotlinx.coroutines.CoroutineScope scope) {\n",
     "    /** The updater whose downloads go through client (the container's: the network settings' HTTP client). */\n"
     "    public static UpdateChecker2 newChecker(Context context, kotlinx.coroutines.CoroutineScope scope, OkHttpClient client) {\n")
edit("src/main/java/unnamed/UpdaterParts.java",
     "new DownloadContext(downloadDir, new OkHttpClient())",
     "new DownloadContext(downloadDir, client)")
