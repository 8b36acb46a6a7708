/*
 * Runnable that performs one of two deferred actions on a SearchView, chosen by the action code
 * fixed at construction.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
   public final int action;
   public final SearchView searchView;

   public SearchViewRunnable(SearchView searchView, int action) {
      this.action = action;
      this.searchView = searchView;
   }

   @Override
   public final void run() {
      int action = this.action;
      SearchView searchView = this.searchView;
      switch (action) {
         case 0:
            searchView.r();
            return;
         default:
            // Any action other than 0 clears the cursor, but only when the adapter is a
            // SuggestionsListAdapter. Other adapters are left alone.
            CursorAdapterBase adapter = searchView.T;
            if (adapter instanceof SuggestionsListAdapter) {
               adapter.changeCursor(null);
            }

            return;
      }
   }
}
