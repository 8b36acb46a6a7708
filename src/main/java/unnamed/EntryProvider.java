/*
 * Supplies a list of entries and builds a widget from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface EntryProvider {
    List provideEntries();

    Object createWidget(Context context);
}
