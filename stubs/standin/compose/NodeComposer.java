// Stand-in (Compose renderer): the composer operations the layout stand-in's composables emit nodes with; the composer (qr1) implements it.
package standin.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface NodeComposer {
    /** startReusableNode, then createNode(factory) when inserting, else useNode. */
    void startNode(Function0 factory);

    /** Updater.set: when inserting or when value differs from the remembered one, remember it and call setter(node, value). */
    void setNode(Function2 setter, Object value);

    /** endNode. */
    void endNode();

    /** startReplaceGroup(key). */
    void startGroup(int key);

    /** endReplaceGroup. */
    void endGroup();
}
