package unnamed;

/** A file class of the app whose composable actionRow ActionRowContent draws; nothing in the tree builds ActionRowContent: body not in the tree. */
public final class ActionRowKt {
    private ActionRowKt() {
    }

    public static void actionRow(androidx.compose.foundation.layout.b padding, float size, fq1 onReply, qq1 onMute, qr1 composer, int changed) {
        throw new UnsupportedOperationException("ActionRowKt.actionRow: body not in the tree");
    }
}
