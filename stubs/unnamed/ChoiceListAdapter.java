// Stand-in: AppCompat AlertController's CheckedItemAdapter under the name ChoiceListAdapter (bundled library code): an ArrayAdapter of the items' texts.
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import java.util.ArrayList;
import java.util.Arrays;

public class ChoiceListAdapter extends ArrayAdapter<CharSequence> {
    public ChoiceListAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(objects)));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
