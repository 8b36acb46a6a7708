// Stand-in: AppCompat's popup list view (DropDownListView) under the renamed name ContentHandle (bundled library code): a ListView.
package unnamed;

public abstract class ContentHandle extends android.widget.ListView {
    protected ContentHandle(android.content.Context context) {
        super(context);
    }
}
