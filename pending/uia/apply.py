#!/usr/bin/env python3
"""uia's edit to a file already in the build (AppServices), for the landing that moves SearchRepository.kt in.

Run in the repo root (`python3 pending/uia/apply.py .`) when SearchRepository.kt compiles with the closure:
the container gets `searchRepository` (UiUtils.EventCard reads app.getServices().searchRepository.getValue()).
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
     "    /** The notifications of 1:1 calls",
     "    /** The NIP-19 reference lookup of the event cards, over the relay pool, made on first use. */\n"
     "    public final LazyValue searchRepository = new LazyValue(() -> new SearchRepository(\n"
     "            new AppScope(this.scope.getCoroutineContext()), new PoolRequestSource(this::getRelayPool)));\n"
     "    /** The notifications of 1:1 calls")
