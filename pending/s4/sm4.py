#!/usr/bin/env python3
"""sm4's members on files the overlay patch changes (run in the repo root after the patch).

- stubs/unnamed/CodecUtilsSupport.kt: k01 (Coil's GIF decoder factory) is also read as a Navigator by
  DispatchTask3 kind 18 (`navigator.e(entry, false)`, popBackStack(entry, savedState)); no navigator
  of that name is in the tree, so the member throws.
- stubs/unnamed/CacheUtil.java: `CacheUtil.remove(CacheMap, key)` (MultiStepContinuation case 0); CacheMap
  is the NavHostController stand-in and the removal's body is not in the tree, so it throws.
- stubs/unnamed/CallHub.java: the mini app bundle store role (MultiStepContinuation case 7): `secondary` (its okio
  FileSystem) and `getBundleFile(hash)` (a Path2: pending okio family, so the member waits for the landing); the
  bundle file's naming is not in the tree, so it throws.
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

edit("stubs/unnamed/CodecUtilsSupport.kt",
     "\nclass k01\n",
     "\nclass k01 {\n"
     "    /** A Navigator's popBackStack(entry, savedState) as DispatchTask3 kind 18 calls it: no navigator of this name is in the tree. */\n"
     "    fun e(entry: mo3, savedState: Boolean) {\n"
     "        throw UnsupportedOperationException(\"k01 is no navigator\")\n"
     "    }\n"
     "}\n")
edit("stubs/unnamed/CacheUtil.java",
     "    public static final Object EMPTY = qr1.EMPTY;\n",
     "    public static final Object EMPTY = qr1.EMPTY;\n\n"
     "    /** The removal of a key from a screen's cache (MultiStepContinuation case 0): its body is not in the tree. */\n"
     "    public static Object remove(CacheMap cache, String key) {\n"
     "        throw new UnsupportedOperationException(\"CacheUtil.remove is not in the tree\");\n"
     "    }\n")
edit("stubs/unnamed/CallHub.java",
     "public class CallHub {\n    public Object delegate;\n",
     "public class CallHub {\n    public Object delegate;\n\n"
     "    /** The mini app bundle store role (MultiStepContinuation case 7): its file system (a FileSystem). */\n"
     "    public Object secondary;\n\n"
     "    /** That store's file of a bundle hash: the file naming is not in the tree. */\n"
     "    public Path2 getBundleFile(String hash) {\n"
     "        throw new UnsupportedOperationException(\"the bundle store's file naming is not in the tree\");\n"
     "    }\n")
