#!/usr/bin/env python3
"""svc4's edits to AppServices.java (after pending/overlay.patch and the other apply scripts).

- The NIP-19 lookup's lazy initializer reads the scope as AppServices.this.scope: javac refuses a blank
  final read as this.scope inside a field initializer's lambda ("might not have been initialized").
- groupStore: the stored (classic) groups, a PresetStore over the app's files, made on first use
  (NotifyService's group cache and directory, see pending/main/dev/ixvedex/app/notify/NotifyServiceParts.kt).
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

A = "src/main/java/unnamed/AppServices.java"
edit(A,
     "            new AppScope(this.scope.getCoroutineContext()), new PoolRequestSource(this::getRelayPool)));",
     "            new AppScope(AppServices.this.scope.getCoroutineContext()), new PoolRequestSource(this::getRelayPool)));")
edit(A,
     "    /** The notifications of 1:1 calls",
     "    /** The stored (classic) groups (PresetStore over files/groups), made on first use: NotifyService names groups by them. */\n"
     "    public final LazyValue groupStore = new LazyValue(() -> PresetStore.open(AppServices.this.context));\n"
     "    /** The notifications of 1:1 calls")

# Finalizer.observeTables (WalletViewModel): Room's table observation as the merged CombinedFlow (case 3 hands the
# query's results on). In stubs/, so added only at the landing, beside CombinedFlow.kt.
edit("stubs/unnamed/Finalizer.java",
     "public final class Finalizer {\n",
     "public final class Finalizer {\n"
     "    /** Room's createFlow: the query block re-run whenever one of the tables changes, as a CombinedFlow (case 3). */\n"
     "    public static CombinedFlow observeTables(androidx.room.RoomDatabase db, String[] tableNames, kotlin.jvm.functions.Function1 block) {\n"
     "        return new CombinedFlow(RoomFlows.createFlow(db, tableNames, block), null, null, 3);\n"
     "    }\n\n")
