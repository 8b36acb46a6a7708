// Stand-in: Ktor CIO's HeadersData.headersStarts() (a `sequence {}` block) under the name SlotSequence (bundled library
// code): the start of every used 6-int entry of the table, in table order.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SlotSequence {
    public final IntTable table;

    public SlotSequence(IntTable table, Continuation completion, int label) {
        this.table = table;
    }
}
