#!/usr/bin/env python3
"""uic4's members on files the overlay patch changes (run in the repo root after the patch).

The restart lambdas of ComposeContentLambda (cases 4, 9, 11-13, 15, 18, 19, default) and ComposeBlock
(cases 1, 4, 14) re-invoke library composables whose bodies are not in the tree, and nothing in the tree
builds those cases: the composables are declared here with their callers' shapes and throw. Icon
contents whose art is lost show their key (KeyLabels.text), as the other ComposableSingletons do.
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

NOT = 'throw UnsupportedOperationException("%s: body not in the tree")'

edit("stubs/unnamed/CodecUtilsSupport.kt", "\nobject hi0 {\n",
     "\nobject hi0 {\n"
     "    /** A composable over a list and a collection (ComposeContentLambda 9's restart). */\n"
     "    @JvmStatic\n"
     "    fun i(list: List<*>?, collection: Collection<*>?, composer: qr1?, changed: Int) {\n"
     "        " + NOT % "hi0.i" + "\n"
     "    }\n\n"
     "    /** A dialog's content composable (ComposeContentLambda 11's restart). */\n"
     "    @JvmStatic\n"
     "    fun d(dialog: gb1?, action: fq1?, composer: qr1?, changed: Int) {\n"
     "        " + NOT % "hi0.d" + "\n"
     "    }\n\n")
edit("stubs/unnamed/CodecUtilsSupport.kt", "\nobject oj0 {\n",
     "\nobject oj0 {\n"
     "    /** Composables re-invoked by ComposeContentLambda 12, 13 and 18. */\n"
     "    @JvmStatic\n"
     "    fun b(item: bu0?, modifier: ek3?, composer: qr1?, changed: Int) {\n"
     "        " + NOT % "oj0.b" + "\n"
     "    }\n\n"
     "    @JvmStatic\n"
     "    fun p(list: java.util.ArrayList<*>?, callback: qq1?, composer: qr1?, changed: Int) {\n"
     "        " + NOT % "oj0.p" + "\n"
     "    }\n\n"
     "    @JvmStatic\n"
     "    fun g(source: rn3?, callback: qq1?, composer: qr1?, changed: Int) {\n"
     "        " + NOT % "oj0.g" + "\n"
     "    }\n\n")
edit("stubs/unnamed/CodecUtilsSupport.kt", "\nabstract class qg0 {\n",
     "\nabstract class qg0 {\n"
     "    /** The holder's content composable (ComposeContentLambda 4's restart). */\n"
     "    open fun a(content: sk0?, composer: qr1?, changed: Int) {\n"
     "        " + NOT % "qg0.a" + "\n"
     "    }\n\n")
edit("stubs/unnamed/AppUtilSupport.kt", "\nobject p93 {\n",
     "\nobject p93 {\n"
     "    /** A composable over a source and a list (ComposeContentLambda's default restart). */\n"
     "    @JvmStatic\n"
     "    fun i(source: vv0?, list: List<*>?, composer: qr1?, changed: Int) {\n"
     "        " + NOT % "p93.i" + "\n"
     "    }\n\n")
edit("stubs/unnamed/aj0.java", "public class aj0 {\n",
     "public class aj0 {\n"
     "    /** A composable over a source and a state (ComposeContentLambda 19's restart): body not in the tree. */\n"
     "    public static void h(kt2 source, vm3 state, qr1 composer, int changed) {\n"
     "        throw new UnsupportedOperationException(\"aj0.h: body not in the tree\");\n"
     "    }\n\n")
edit("stubs/unnamed/ComposeUiHelpers2.java", "public class ComposeUiHelpers2 {\n",
     "public class ComposeUiHelpers2 {\n"
     "    /** Icon contents whose art is lost (ComposeBlock 6 and 7): each shows its key. */\n"
     "    public static final StaticComposable t = standin.compose.KeyLabels.text(\"t\");\n"
     "    public static final StaticComposable v = standin.compose.KeyLabels.text(\"v\");\n\n")
edit("stubs/unnamed/CacheUtil.java", "public class CacheUtil {\n",
     "public class CacheUtil {\n"
     "    /** Composables re-invoked by ComposeBlock 1 and 4: bodies not in the tree. */\n"
     "    public static void h(DetailItem item, ActionCallback callback, ActionHandler2 handler, qr1 composer, int changed) {\n"
     "        throw new UnsupportedOperationException(\"CacheUtil.h: body not in the tree\");\n"
     "    }\n\n"
     "    public static void e(SwipeController controller, ListScrollState listState, Object content, qr1 composer, int changed) {\n"
     "        throw new UnsupportedOperationException(\"CacheUtil.e: body not in the tree\");\n"
     "    }\n\n")
edit("stubs/unnamed/FileHasher.java", "public final class FileHasher {\n",
     "public final class FileHasher {\n"
     "    /** The panel composable ComposeBlock 14 re-invokes: body not in the tree. */\n"
     "    public static void e(PanelModel panel, PanelState panelState, ActionCallback callback, qr1 composer, int changed) {\n"
     "        throw new UnsupportedOperationException(\"FileHasher.e: body not in the tree\");\n"
     "    }\n\n")
