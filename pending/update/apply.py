#!/usr/bin/env python3
"""The self-updater's edits to files that are already in the build (helper `update`).

Run in the repo root at the recompute that moves pending/main/unnamed/UpdateState.java (and the
updater's other pending files) in: UpdateStatus becomes a sub-interface of UpdateState (every state
is both), and the container gets updatesGate / updater.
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

# (UpdateStatus extends UpdateState: done by wallet at 13:00, once UpdateState was in.)
edit("src/main/java/unnamed/AppServices.java",
     "    /** The notifications of 1:1 calls",
     "    /** The self-updater (UpdateChecker2 or null), made on first use. */\n"
     "    public final LazyValue updatesGate;\n"
     "    /** The updater settings section's model over it. */\n"
     "    public final LazyValue updater;\n"
     "    /** The notifications of 1:1 calls")
edit("src/main/java/unnamed/AppServices.java",
     "        this.notifier = new Notifier(this.context);\n",
     "        this.notifier = new Notifier(this.context);\n"
     "        this.updatesGate = new LazyValue(() -> UpdaterParts.newChecker(this.context, this.scope));\n"
     "        this.updater = new LazyValue(() -> new CheckerUpdater((UpdateChecker2) this.updatesGate.getValue()));\n")
