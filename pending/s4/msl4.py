#!/usr/bin/env python3
"""msl4's edits to files the overlay patch changes (run from the repo root after the patch).

is5.I (withContext with the caller's continuation) gets an overload for a block the Kotlin callers hold as a
suspend function value (MultiStepSuspendLambda 10 hands it nb, a `suspend (Any?) -> Unit`: a Function2 at run time,
but not one for the Kotlin type checker).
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

edit("stubs/unnamed/is5.java",
     "    public static Object I(CoroutineContext context, Function2 block, Object continuation) {\n"
     "        return kotlinx.coroutines.BuildersKt.withContext(context, block, (kotlin.coroutines.Continuation) continuation);\n"
     "    }\n",
     "    public static Object I(CoroutineContext context, Function2 block, Object continuation) {\n"
     "        return kotlinx.coroutines.BuildersKt.withContext(context, block, (kotlin.coroutines.Continuation) continuation);\n"
     "    }\n"
     "\n"
     "    /** I with a block a Kotlin caller holds as a suspend function value (a Function2 at run time). */\n"
     "    public static Object I(CoroutineContext context, Object block, Object continuation) {\n"
     "        return I(context, (Function2) block, continuation);\n"
     "    }\n")
