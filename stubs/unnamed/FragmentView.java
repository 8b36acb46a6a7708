// Stand-in: the View a fragment tag inflates, under the renamed name FragmentView (bundled library code).
package unnamed;

import android.content.Context;
import android.view.View;

public class FragmentView extends View {
    public FragmentView(Context context) {
        super(context);
    }
}
